/*
 * Binds the fragment_shop layout, whose only reachable view is its root, so the class adds no view
 * fields. The inflate and bind methods pass the layout's resource id to the ViewDataBinding base
 * and cast the result to this type; overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated ones that take it.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_shop. The layout has no view with an id.
 */
public abstract class FragmentShopBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes no view arguments, so a subclass only supplies the component, the root and its count
     * of watched fields.
     */
    protected FragmentShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Forwards root and attachToRoot unchanged, adding the default component.
     */
    public static FragmentShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentShopBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the returned root is not attached to
     * any view group.
     */
    public static FragmentShopBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentShopBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_shop, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from fragment_shop; uses the default component.
     */
    public static FragmentShopBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShopBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the base builds a binding of this type for the fragment_shop id.
        return (FragmentShopBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_shop);
    }
}
