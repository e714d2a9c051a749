/*
 * Holds the three TextViews of the activity_login_sex layout and the static ways to obtain them.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_login_sex,
 * and each bind overload ends in ViewDataBinding.bind with that same id. Overloads without a
 * component argument fill in DataBindingUtil's default component, and every result is cast to this
 * type. A subclass supplies the actual views through the protected constructor.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the sex choice screen (activity_login_sex).
 */
public abstract class ActivityLoginSexBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.TextView manView;
    @NonNull
    public final android.widget.TextView womanView;

    /**
     * The views arrive already looked up, so each field is final and set exactly once.
     * _localFieldCount goes straight to ViewDataBinding.
     */
    protected ActivityLoginSexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmView
        , android.widget.TextView manView
        , android.widget.TextView womanView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.manView = manView;
        this.womanView = womanView;
    }
    @NonNull
    public static ActivityLoginSexBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Same as the two-argument overload with the default component, so the layout is inflated
        // with no parent and is not attached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityLoginSexBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginSexBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false means the root comes back detached, and the caller
        // adds it to a hierarchy itself.
        return (ActivityLoginSexBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_sex, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityLoginSexBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Passes root and attachToRoot through unchanged, adding only the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginSexBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityLoginSexBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_sex, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityLoginSexBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Resolves the view by the same layout id the inflate overloads use.
        return (ActivityLoginSexBinding) bind(bindingComponent, view, R.layout.activity_login_sex);
    }
}
