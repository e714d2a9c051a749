/*
 * Abstract data-binding base for the view_pet_info layout. The static inflate and bind factories
 * give ViewDataBinding this layout's resource id, and ViewDataBinding creates the concrete
 * subclass. That subclass passes the resolved child views to the protected constructor, which
 * stores them in final public fields. The text views, the petContainer layout and the
 * SimpleDraweeView petView are reached through these fields. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_pet_info; each public field holds a view of it that has an id.
 */
public abstract class ViewPetInfoBinding extends android.databinding.ViewDataBinding {

    /**
     * Fields are set once in the constructor and never reassigned, so references taken from them
     * stay valid while the binding lives.
     */
    public final android.widget.ImageView blurImage;
    public final android.widget.TextView cancelView;
    public final android.widget.TextView formView;
    public final android.widget.TextView levelView;
    public final android.widget.LinearLayout petContainer;
    public final android.widget.TextView petNameView;
    /**
     * A SimpleDraweeView rather than a plain ImageView, so any code that loads an image here must
     * use that view's own image API.
     */
    public final com.facebook.drawee.view.SimpleDraweeView petView;
    public final android.widget.TextView weightView;

    /**
     * The subclass supplies views in this exact parameter order. _localFieldCount goes unchanged
     * to ViewDataBinding to size its observable-field tracking.
     */
    protected ViewPetInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView blurImage,
        android.widget.TextView cancelView,
        android.widget.TextView formView,
        android.widget.TextView levelView,
        android.widget.LinearLayout petContainer,
        android.widget.TextView petNameView,
        com.facebook.drawee.view.SimpleDraweeView petView,
        android.widget.TextView weightView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurImage = blurImage;
        this.cancelView = cancelView;
        this.formView = formView;
        this.levelView = levelView;
        this.petContainer = petContainer;
        this.petNameView = petNameView;
        this.petView = petView;
        this.weightView = weightView;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    public static ViewPetInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPetInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewPetInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_pet_info, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the returned root is detached until the caller adds it somewhere.
     */
    public static ViewPetInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPetInfoBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewPetInfoBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_pet_info, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from view_pet_info instead of creating a new tree.
     */
    public static ViewPetInfoBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewPetInfoBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewPetInfoBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_pet_info);
    }
}
