/*
 * Declares the five views of view_baoguo_dialog, among them a RecyclerView and a LinearLayout
 * named emptyView, and the factories that inflate or bind that layout. Most types are written with
 * full names instead of imports, including the support-library RecyclerView. Each short overload
 * supplies DataBindingUtil's default component and forwards to a deprecated overload, which calls
 * the runtime with R.layout.view_baoguo_dialog and casts the result.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_baoguo_dialog; each public field holds a view of it that has an id.
 */
public abstract class ViewBaoguoDialogBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView cancelView;
    public final android.widget.LinearLayout emptyView;
    public final android.widget.ImageView productUseView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView titleView;

    /**
     * The subclass passes cancelView from slot 2, emptyView from 4, productUseView from 5,
     * recyclerView from 3 and titleView from 1, so this order must stay in step with those casts.
     */
    protected ViewBaoguoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView cancelView,
        android.widget.LinearLayout emptyView,
        android.widget.ImageView productUseView,
        android.support.v7.widget.RecyclerView recyclerView,
        android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.emptyView = emptyView;
        this.productUseView = productUseView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    public static ViewBaoguoDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBaoguoDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewBaoguoDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_baoguo_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the caller decides where the root view goes.
     */
    public static ViewBaoguoDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBaoguoDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewBaoguoDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_baoguo_dialog, null, false, bindingComponent);
    }
    /**
     * Wraps an existing view that must be the root of view_baoguo_dialog.
     */
    public static ViewBaoguoDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewBaoguoDialogBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewBaoguoDialogBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_baoguo_dialog);
    }
}
