/*
 * Abstract data-binding base for view_task_infos_dialog. It holds the layout's cancel ImageView
 * and its RecyclerView in final public fields set by the protected constructor. The static inflate
 * and bind factories give ViewDataBinding this layout's resource id so that it creates the
 * concrete subclass. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_task_infos_dialog; each public field holds a view of it that has an id.
 */
public abstract class ViewTaskInfosDialogBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView cancelView;
    /**
     * Only the view is exposed; the binding sets no adapter or layout manager, so the caller must
     * supply them.
     */
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the two views in this order. _localFieldCount goes to ViewDataBinding to
     * size its observable-field tracking.
     */
    protected ViewTaskInfosDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView cancelView,
        android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.recyclerView = recyclerView;
    }

    /**
     * attachToRoot true adds the new tree to root; false uses root only for layout parameters.
     */
    public static ViewTaskInfosDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTaskInfosDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewTaskInfosDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_task_infos_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent; the caller must attach the returned root.
     */
    public static ViewTaskInfosDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTaskInfosDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewTaskInfosDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_task_infos_dialog, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout instead of inflating one.
     */
    public static ViewTaskInfosDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTaskInfosDialogBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewTaskInfosDialogBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_task_infos_dialog);
    }
}
