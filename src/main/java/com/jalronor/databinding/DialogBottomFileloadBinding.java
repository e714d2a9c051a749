/*
 * Holds four views of the dialog_bottom_fileload layout, three TextViews and a RelativeLayout, as
 * final fields and supplies static factories that inflate or bind that layout. Each factory
 * without a component argument fetches DataBindingUtil's default component and calls its
 * deprecated twin. That twin passes R.layout.dialog_bottom_fileload to inflateInternal or bind and
 * casts the result to this type.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for dialog_bottom_fileload; each public field holds a view of it that has an id.
 */
public abstract class DialogBottomFileloadBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView tvDialogCancel;
    public final android.widget.TextView tvDialogLoad;
    public final android.widget.TextView tvDialogQR;
    public final android.widget.RelativeLayout viewLayout;

    /**
     * Only subclasses can call this; the four view references are stored once and cannot be
     * reassigned.
     */
    protected DialogBottomFileloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvDialogCancel,
        android.widget.TextView tvDialogLoad,
        android.widget.TextView tvDialogQR,
        android.widget.RelativeLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDialogCancel = tvDialogCancel;
        this.tvDialogLoad = tvDialogLoad;
        this.tvDialogQR = tvDialogQR;
        this.viewLayout = viewLayout;
    }

    public static DialogBottomFileloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomFileloadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a parent and attachToRoot false, the inflater uses the parent only for layout
        // params; with true it also adds the root to that parent.
        return (DialogBottomFileloadBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.dialog_bottom_fileload, root, attachToRoot, bindingComponent);
    }
    public static DialogBottomFileloadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomFileloadBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent leaves the root detached, with its XML layout params unapplied.
        return (DialogBottomFileloadBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.dialog_bottom_fileload, null, false, bindingComponent);
    }
    public static DialogBottomFileloadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogBottomFileloadBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id picks the binding the library builds for this view; the cast narrows it to
        // this type.
        return (DialogBottomFileloadBinding)bind(bindingComponent, view, com.jalronor.R.layout.dialog_bottom_fileload);
    }
}
