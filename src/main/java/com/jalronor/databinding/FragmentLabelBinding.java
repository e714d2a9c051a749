/*
 * Exposes the RecyclerView of the fragment_label layout as a final field and offers static
 * factories that inflate or bind that layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to their deprecated twins. Those twins pass
 * R.layout.fragment_label to inflateInternal or bind and cast the result.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_label; each public field holds a view of it that has an id.
 */
public abstract class FragmentLabelBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.RecyclerView recyclerView;

    protected FragmentLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Passing the future parent with attachToRoot false lets the XML layout params be applied
     * while leaving attachment to the caller.
     */
    public static FragmentLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentLabelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_label, root, attachToRoot, bindingComponent);
    }
    public static FragmentLabelBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLabelBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false give a detached root with no parent-based layout params.
        return (FragmentLabelBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_label, null, false, bindingComponent);
    }
    public static FragmentLabelBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLabelBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the library built a fragment_label binding from this view.
        return (FragmentLabelBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_label);
    }
}
