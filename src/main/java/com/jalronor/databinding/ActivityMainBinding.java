/*
 * Exposes seven views of the activity_main layout, a FrameLayout container and six TextViews,
 * together with static factories. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.activity_main, and the bind overloads call ViewDataBinding.bind with the same id. The
 * short forms add DataBindingUtil's default component and delegate to the long forms, which cast
 * the result to this type.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the main screen (activity_main).
 */
public abstract class ActivityMainBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView communityTabView;
    @NonNull
    public final android.widget.FrameLayout containerView;
    @NonNull
    public final android.widget.TextView homeTabView;
    @NonNull
    public final android.widget.TextView matchTabView;
    @NonNull
    public final android.widget.TextView messageTabView;
    @NonNull
    public final android.widget.TextView myTabView;
    @NonNull
    public final android.widget.TextView unreadCountView;

    /**
     * Parameters follow the alphabetical order of the field names, not the slot order. Six share
     * the TextView type, so a subclass that passes them in the wrong sequence still compiles and
     * must be checked by name.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView communityTabView
        , android.widget.FrameLayout containerView
        , android.widget.TextView homeTabView
        , android.widget.TextView matchTabView
        , android.widget.TextView messageTabView
        , android.widget.TextView myTabView
        , android.widget.TextView unreadCountView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityTabView = communityTabView;
        this.containerView = containerView;
        this.homeTabView = homeTabView;
        this.matchTabView = matchTabView;
        this.messageTabView = messageTabView;
        this.myTabView = myTabView;
        this.unreadCountView = unreadCountView;
    }
    @NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates with no parent and attachToRoot
        // false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityMainBinding bind(@android.support.annotation.NonNull final View view) {
        // Delegates with the default component. The two-argument form resolves the view by
        // R.layout.activity_main.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityMainBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Keeps the caller's parent and attach choice, and adds only the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // A non-null root lets the inflated layout take its layout parameters from that parent.
        // attachToRoot decides whether the layout is also added to it.
        return (ActivityMainBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityMainBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The cast relies on the binding for R.layout.activity_main being of this type.
        return (ActivityMainBinding) bind(bindingComponent, view, R.layout.activity_main);
    }
}
