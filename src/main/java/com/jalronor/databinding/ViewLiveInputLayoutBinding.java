/*
 * Abstract data-binding base for view_live_input_layout. It holds no view fields because the
 * layout's views carry no ids. The inflate and bind factories pass the layout resource id to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * it.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for view_live_input_layout. The layout has no view with an id.
 */
public abstract class ViewLiveInputLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * Only forwards to ViewDataBinding; _localFieldCount sets how many observable fields it
     * tracks.
     */
    protected ViewLiveInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root only supplies layout
     * parameters.
     */
    public static ViewLiveInputLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveInputLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewLiveInputLayoutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_live_input_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates detached with no parent, so the caller must add the root view to a hierarchy.
     */
    public static ViewLiveInputLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveInputLayoutBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (ViewLiveInputLayoutBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.view_live_input_layout, null, false, bindingComponent);
    }
    /**
     * Binds an existing view of this layout rather than inflating a new one.
     */
    public static ViewLiveInputLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewLiveInputLayoutBinding bind(android.view.View view, Object bindingComponent) {
        return (ViewLiveInputLayoutBinding)bind(bindingComponent, view, com.jalronor.R.layout.view_live_input_layout);
    }
}
