/*
 * Gives typed access to the seven views of fragment_main_match: a top bar with two TextViews, a
 * RecyclerView, and an empty-state LinearLayout holding an image and a text. The static factories
 * inflate the layout or bind an existing view tree. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * route the fragment_main_match layout id through ViewDataBinding and cast the binding it returns
 * to this type.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_main_match; each public field holds a view of it that has an id.
 */
public abstract class FragmentMainMatchBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView emptyImageView;
    public final android.widget.TextView emptyTextView;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.TextView locationView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout topView;
    public final android.widget.TextView updateMatchInfoView;

    /**
     * The seven views must be passed in the declared field order; each one is stored once and
     * never reassigned.
     */
    protected FragmentMainMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView emptyImageView,
        android.widget.TextView emptyTextView,
        android.widget.LinearLayout emptyView,
        android.widget.TextView locationView,
        android.support.v7.widget.RecyclerView recyclerView,
        android.widget.LinearLayout topView,
        android.widget.TextView updateMatchInfoView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyImageView = emptyImageView;
        this.emptyTextView = emptyTextView;
        this.emptyView = emptyView;
        this.locationView = locationView;
        this.recyclerView = recyclerView;
        this.topView = topView;
        this.updateMatchInfoView = updateMatchInfoView;
    }

    public static FragmentMainMatchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMatchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMainMatchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_match, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainMatchBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMatchBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the inflated root stays detached and has no parent layout
        // parameters.
        return (FragmentMainMatchBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_match, null, false, bindingComponent);
    }
    public static FragmentMainMatchBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMatchBinding bind(android.view.View view, Object bindingComponent) {
        // The cast throws ClassCastException if the view tree was bound to a binding of a
        // different type.
        return (FragmentMainMatchBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_main_match);
    }
}
