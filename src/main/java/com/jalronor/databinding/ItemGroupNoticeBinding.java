/*
 * Holds the one TextView of the item_group_notice layout and provides static factories for the
 * binding. inflate overloads go through ViewDataBinding.inflateInternal with
 * R.layout.item_group_notice, and bind overloads through ViewDataBinding.bind with the same id.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). A subclass
 * passes the located TextView to the protected constructor.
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
 * Binding for the item_group_notice row layout; each public field holds one view from that layout.
 */
public abstract class ItemGroupNoticeBinding extends ViewDataBinding {
    public final TextView contentView;

    /**
     * _localFieldCount is handed to ViewDataBinding as is.
     */
    protected ItemGroupNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }

    public static ItemGroupNoticeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false: layout params come from root, but the view stays detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupNoticeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemGroupNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_notice, root, attachToRoot, bindingComponent);
    }
    public static ItemGroupNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupNoticeBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Null parent and false give a detached view with no parent-supplied layout params.
        return (ItemGroupNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_group_notice, null, false, bindingComponent);
    }
    public static ItemGroupNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGroupNoticeBinding bind(View view,
            Object bindingComponent) {
        // The view must be from item_group_notice; the result is cast to this type.
        return (ItemGroupNoticeBinding)bind(bindingComponent, view, R.layout.item_group_notice);
    }

}
