/*
 * Abstract data-binding base for view_timeline_image. It exposes only the layout's RecyclerView,
 * in a final public field set by the protected constructor. The static inflate and bind factories
 * pass the layout resource id to ViewDataBinding, which builds the concrete subclass. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads that take one.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_timeline_image; each public field holds a view of it that has an id.
 */
public abstract class ViewTimelineImageBinding extends android.databinding.ViewDataBinding {

    /**
     * Only the view is held; the binding sets no adapter or layout manager on it.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount passes straight to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected ViewTimelineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the tree to root; false only borrows root's layout parameters.
     */
    public static ViewTimelineImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimelineImageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewTimelineImageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_timeline_image, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the caller must attach the returned root.
     */
    public static ViewTimelineImageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimelineImageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewTimelineImageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_timeline_image, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view of this layout rather than inflating again.
     */
    public static ViewTimelineImageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimelineImageBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewTimelineImageBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_timeline_image);
    }
}
