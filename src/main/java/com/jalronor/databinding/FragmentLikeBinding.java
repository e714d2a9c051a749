/*
 * Exposes a TextView and a RecyclerView of the fragment_like layout as final fields and supplies
 * static factories that inflate or bind that layout. Each factory without a component argument
 * fetches DataBindingUtil's default component and calls its deprecated twin. That twin passes
 * R.layout.fragment_like to inflateInternal or bind and casts the result to this type.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_like; each public field holds a view of it that has an id.
 */
public abstract class FragmentLikeBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView emptyTextView;
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Only a subclass calls this, with views it has already located; neither field can be
     * reassigned afterwards.
     */
    protected FragmentLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView emptyTextView,
        android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }

    public static FragmentLikeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the inflated root is added to root as well as taking its layout
        // params.
        return (FragmentLikeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_like, root, attachToRoot, bindingComponent);
    }
    public static FragmentLikeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the root comes back detached and its XML layout params are not applied.
        return (FragmentLikeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_like, null, false, bindingComponent);
    }
    public static FragmentLikeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLikeBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentLikeBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_like);
    }
}
