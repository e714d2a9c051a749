/*
 * Holds the nine TextView handles of the activity_setting layout as public final fields and offers
 * static inflate and bind factories. The protected constructor assigns all nine once. The
 * factories route through the library's inflateInternal or bind, with R.layout.activity_setting
 * choosing the layout. DataBindingUtil's default component fills in when no component is given.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the settings screen (activity_setting).
 */
public abstract class ActivitySettingBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutView;
    @NonNull
    public final android.widget.TextView blockListView;
    @NonNull
    public final android.widget.TextView logoutTextView;
    @NonNull
    public final android.widget.TextView logoutView;
    @NonNull
    public final android.widget.TextView realNameView;
    @NonNull
    public final android.widget.TextView suggestionView;
    @NonNull
    public final android.widget.TextView systemNotice;
    @NonNull
    public final android.widget.TextView updatePasswordView;
    @NonNull
    public final android.widget.TextView updatePhoneView;

    /**
     * All nine parameters share the TextView type, so the compiler cannot catch a misordered call.
     * The order is aboutView, blockListView, logoutTextView, logoutView, realNameView,
     * suggestionView, systemNotice, updatePasswordView, updatePhoneView.
     */
    protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aboutView
        , android.widget.TextView blockListView
        , android.widget.TextView logoutTextView
        , android.widget.TextView logoutView
        , android.widget.TextView realNameView
        , android.widget.TextView suggestionView
        , android.widget.TextView systemNotice
        , android.widget.TextView updatePasswordView
        , android.widget.TextView updatePhoneView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutView = aboutView;
        this.blockListView = blockListView;
        this.logoutTextView = logoutTextView;
        this.logoutView = logoutView;
        this.realNameView = realNameView;
        this.suggestionView = suggestionView;
        this.systemNotice = systemNotice;
        this.updatePasswordView = updatePasswordView;
        this.updatePhoneView = updatePhoneView;
    }
    @NonNull
    public static ActivitySettingBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and a null parent, so the returned root is not attached to
        // anything.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivitySettingBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // With no parent and attachToRoot false, the view is inflated without layout parameters
        // from a container.
        return (ActivitySettingBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivitySettingBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Passing a root with attachToRoot true adds the inflated tree to that root; with false,
        // root only supplies layout parameters.
        return (ActivitySettingBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivitySettingBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view, and the
        // result is cast to this type.
        return (ActivitySettingBinding) bind(bindingComponent, view, R.layout.activity_setting);
    }
}
