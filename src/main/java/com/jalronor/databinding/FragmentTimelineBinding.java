/*
 * Holds typed references to the refresh layout and recycler view of fragment_timeline, assigned
 * once by the constructor. The static inflate and bind methods pass the layout resource id to the
 * ViewDataBinding base and cast its result to this type, and the overloads that omit a component
 * look up DataBindingUtil's default before delegating to the deprecated component-taking ones.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_timeline; each public field holds a view of it that has an id.
 */
public abstract class FragmentTimelineBinding extends android.databinding.ViewDataBinding {

    /**
     * Final and set only in the constructor, so it refers to the same view for the binding's
     * lifetime.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Views arrive in field-name order; the subclass supplies recyclerView from slot 2 and
     * refreshLayout from slot 1.
     */
    protected FragmentTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Forwards root and attachToRoot unchanged, adding the default component.
     */
    public static FragmentTimelineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTimelineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // R.layout.fragment_timeline tells the base which layout to inflate and which binding to
        // build; the cast relies on that binding extending this class.
        return (FragmentTimelineBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_timeline, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the root is returned unattached.
     */
    public static FragmentTimelineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTimelineBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentTimelineBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_timeline, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_timeline, using the default component.
     */
    public static FragmentTimelineBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentTimelineBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentTimelineBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_timeline);
    }
}
