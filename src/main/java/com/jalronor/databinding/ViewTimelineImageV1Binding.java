/*
 * Exposes the three ImageViews of the view_timeline_image_v1 layout and offers static ways to get
 * a binding for it. Every inflate overload and bind(View) ends in a call that passes this layout's
 * id, and the concrete subclass fills the fields through the protected constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_timeline_image_v1; each public field holds a view of it that has an id.
 */
public abstract class ViewTimelineImageV1Binding extends android.databinding.ViewDataBinding {

    /**
     * Final and set once in the constructor, so each field keeps the view found when the binding
     * was made.
     */
    public final android.widget.ImageView leftView;
    public final android.widget.ImageView rightBottomView;
    public final android.widget.ImageView rightTopView;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     */
    protected ViewTimelineImageV1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView leftView,
        android.widget.ImageView rightBottomView,
        android.widget.ImageView rightTopView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftView = leftView;
        this.rightBottomView = rightBottomView;
        this.rightTopView = rightTopView;
    }

    /**
     * With attachToRoot false the parent only supplies layout params, and the caller must add the
     * view itself.
     */
    public static ViewTimelineImageV1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimelineImageV1Binding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewTimelineImageV1Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_timeline_image_v1, root, attachToRoot, bindingComponent);
    }
    public static ViewTimelineImageV1Binding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimelineImageV1Binding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the new view has no parent and no layout params taken
        // from one.
        return (ViewTimelineImageV1Binding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_timeline_image_v1, null, false, bindingComponent);
    }
    public static ViewTimelineImageV1Binding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewTimelineImageV1Binding bind(android.view.View view, Object bindingComponent) {
        // The cast holds only for a view inflated from view_timeline_image_v1.
        return (ViewTimelineImageV1Binding)bind(bindingComponent, view, com.jalronor.R.layout.view_timeline_image_v1);
    }
}
