/*
 * Abstract data-binding base for the view_signin_dialog layout. Its static inflate and bind
 * factories pass the layout resource id to ViewDataBinding, which creates the concrete subclass.
 * That subclass calls the protected constructor with the resolved views, and the constructor keeps
 * them in final public fields: seven buttons, a cancel image, a text view and an image view. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated overloads that take one.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_signin_dialog; each public field holds a view of it that has an id.
 */
public abstract class ViewSigninDialogBinding extends android.databinding.ViewDataBinding {

    /**
     * The seven button fields are separate rather than an array, so code that handles them
     * together must list each one.
     */
    public final android.widget.Button button1;
    public final android.widget.Button button2;
    public final android.widget.Button button3;
    public final android.widget.Button button4;
    public final android.widget.Button button5;
    public final android.widget.Button button6;
    public final android.widget.Button button7;
    public final android.widget.ImageView cancelView;
    /**
     * Field names match the layout's view ids exactly, so renaming one means changing the layout
     * id too.
     */
    public final android.widget.TextView siginNumView;
    public final android.widget.ImageView siginView;

    /**
     * The ten views arrive in this parameter order from the subclass. _localFieldCount passes
     * unchanged to ViewDataBinding, where it sizes observable-field tracking.
     */
    protected ViewSigninDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button button1,
        android.widget.Button button2,
        android.widget.Button button3,
        android.widget.Button button4,
        android.widget.Button button5,
        android.widget.Button button6,
        android.widget.Button button7,
        android.widget.ImageView cancelView,
        android.widget.TextView siginNumView,
        android.widget.ImageView siginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.cancelView = cancelView;
        this.siginNumView = siginNumView;
        this.siginView = siginView;
    }

    /**
     * attachToRoot true adds the new tree to root; false only takes layout parameters from root.
     */
    public static ViewSigninDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSigninDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewSigninDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_signin_dialog, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with no parent; the caller must place the root into a hierarchy.
     */
    public static ViewSigninDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSigninDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewSigninDialogBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_signin_dialog, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from view_signin_dialog instead of inflating again.
     */
    public static ViewSigninDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSigninDialogBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewSigninDialogBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_signin_dialog);
    }
}
