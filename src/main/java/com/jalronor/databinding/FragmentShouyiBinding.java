/*
 * Exposes the refresh layout and the recycler view of the fragment_shouyi layout as typed fields,
 * set once by the constructor from the views a subclass finds. Static inflate and bind methods
 * give the layout's resource id to the ViewDataBinding base and cast what it returns; the
 * overloads without a component fill in DataBindingUtil's default and delegate to the deprecated
 * overloads that take one.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_shouyi; each public field holds a view of it that has an id.
 */
public abstract class FragmentShouyiBinding extends android.databinding.ViewDataBinding {

    /**
     * Both view fields are final, so they keep the same views for the binding's lifetime.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Parameters come in name order, recyclerView before refreshLayout, the reverse of their slot
     * order in the subclass (2 and 1).
     */
    protected FragmentShouyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Root and attachToRoot pass through unchanged to the overload that also takes a component.
     */
    public static FragmentShouyiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShouyiBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentShouyiBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_shouyi, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the view comes back unattached, inflated with a null root and
     * attachToRoot false.
     */
    public static FragmentShouyiBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShouyiBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentShouyiBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_shouyi, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_shouyi; uses the default component.
     */
    public static FragmentShouyiBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShouyiBinding bind(android.view.View view, Object bindingComponent) {
        // The cast relies on the base returning a binding that extends this class for this layout
        // id.
        return (FragmentShouyiBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_shouyi);
    }
}
