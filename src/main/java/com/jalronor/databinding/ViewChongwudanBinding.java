/*
 * Abstract data-binding base for the view_chongwudan layout. The static inflate and bind factories
 * pass that layout's resource id to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands the child views it finds to the protected constructor, which stores them in final
 * public fields. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one
 * explicitly. Callers then reach views such as confirmView or viewLayout through these fields.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_chongwudan; each public field holds a view of it that has an id.
 */
public abstract class ViewChongwudanBinding extends android.databinding.ViewDataBinding {

    /**
     * Each field is assigned once in the constructor and never changes afterwards, so a held
     * reference stays valid for the life of the binding.
     */
    public final android.widget.ImageView blurImage;
    public final android.widget.ImageView cancelView;
    public final android.widget.ImageView centerView;
    public final android.widget.TextView confirmView;
    public final android.widget.ImageView leftView;
    public final android.widget.ImageView rightView;
    public final android.view.View statusBar;
    public final android.widget.LinearLayout viewLayout;

    /**
     * Called by the concrete subclass with views already resolved from the inflated tree, in this
     * fixed parameter order. _localFieldCount goes straight to ViewDataBinding and sets how many
     * observable fields it tracks.
     */
    protected ViewChongwudanBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView blurImage,
        android.widget.ImageView cancelView,
        android.widget.ImageView centerView,
        android.widget.TextView confirmView,
        android.widget.ImageView leftView,
        android.widget.ImageView rightView,
        android.view.View statusBar,
        android.widget.LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImage = blurImage;
        this.cancelView = cancelView;
        this.centerView = centerView;
        this.confirmView = confirmView;
        this.leftView = leftView;
        this.rightView = rightView;
        this.statusBar = statusBar;
        this.viewLayout = viewLayout;
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    public static ViewChongwudanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChongwudanBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewChongwudanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_chongwudan, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
     * hierarchy itself.
     */
    public static ViewChongwudanBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChongwudanBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewChongwudanBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_chongwudan, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from view_chongwudan instead of inflating a new one.
     */
    public static ViewChongwudanBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChongwudanBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewChongwudanBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_chongwudan);
    }
}
