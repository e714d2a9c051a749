/*
 * Declares the typed view fields for the interests layout shown during login, and the static entry
 * points that inflate it or attach to an existing tree. It exposes a confirm text, a RecyclerView
 * and a TabLayout paired with a ViewPager. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the library bind call, both with
 * R.layout.activity_login_label. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the first interests screen (activity_login_label).
 */
public abstract class ActivityLoginLabelBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Parameters are in alphabetical order of field name, and each has a distinct type, so a
     * misordered call from a subclass fails to compile.
     */
    protected ActivityLoginLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmView
        , android.support.v7.widget.RecyclerView recyclerView
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityLoginLabelBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and ends with a parentless root, because the deprecated
        // overload passes null and attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityLoginLabelBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginLabelBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityLoginLabelBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_label, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityLoginLabelBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginLabelBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return (ActivityLoginLabelBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_label, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityLoginLabelBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Builds the subclass registered for R.layout.activity_login_label over a view that is
        // expected to be that layout's root.
        return (ActivityLoginLabelBinding) bind(bindingComponent, view, R.layout.activity_login_label);
    }
}
