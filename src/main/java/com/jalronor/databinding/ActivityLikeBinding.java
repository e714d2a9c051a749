/*
 * Declares the typed view fields for the likes layout and the static entry points that inflate it
 * or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_like. Every bind overload ends in the
 * library's bind call with the same layout id, so the concrete subclass registered for that layout
 * builds the object. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the likes screen (activity_like).
 */
public abstract class ActivityLikeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Stores the views that the subclass found in the inflated tree. The fields are final, so they
     * refer to the same widgets for the life of the binding.
     */
    protected ActivityLikeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.TabLayout tabLayout
        , android.support.v4.view.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
    @NonNull
    public static ActivityLikeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Forwards to the deprecated two-argument overload, which inflates with no parent and
        // attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityLikeBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLikeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false returns a root that belongs to no container. The
        // caller must add it to one, for example through setContentView.
        return (ActivityLikeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_like, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityLikeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLikeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityLikeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_like, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityLikeBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The library looks up the binding class registered for R.layout.activity_like and builds
        // it over the given view, which is expected to be the root of that layout.
        return (ActivityLikeBinding) bind(bindingComponent, view, R.layout.activity_like);
    }
}
