/*
 * Gives typed access to the two text views of the item_label layout and offers static factories
 * that inflate the layout or bind to a view already made from it. Overloads without a component
 * ask DataBindingUtil for its default one and pass through to the deprecated forms, where
 * R.layout.item_label and a cast to this type are applied.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Binding for the item_label row layout; each public field holds one view from that layout.
 */
public abstract class ItemLabelBinding extends ViewDataBinding {
    public final TextView content;
    public final TextView deleteView;

    /**
     * Stores the content and deleteView text views as the subclass found them; the base class
     * keeps the root and component.
     */
    protected ItemLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView content, TextView deleteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.deleteView = deleteView;
    }

    public static ItemLabelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, root, attachToRoot, bindingComponent);
    }
    public static ItemLabelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The inflated root is left detached because no parent is given.
        return (ItemLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_label, null, false, bindingComponent);
    }
    public static ItemLabelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLabelBinding bind(View view,
            Object bindingComponent) {
        return (ItemLabelBinding)bind(bindingComponent, view, R.layout.item_label);
    }

}
