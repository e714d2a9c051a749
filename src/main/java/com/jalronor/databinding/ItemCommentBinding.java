/*
 * Exposes the three views of the item_comment layout, a content text, an icon and a name text, as
 * final fields, together with static ways to obtain the binding. inflate variants reach
 * ViewDataBinding.inflateInternal with R.layout.item_comment, and bind variants reach
 * ViewDataBinding.bind with the same id. Variants without a component use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views through the
 * protected constructor.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Binding for the item_comment row layout; each public field holds one view from that layout.
 */
public abstract class ItemCommentBinding extends ViewDataBinding {
    public final TextView contentView;
    public final ImageView userIconView;
    public final TextView userNameView;

    /**
     * _localFieldCount is passed through to ViewDataBinding as the count of observable fields.
     */
    protected ItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView, ImageView userIconView, TextView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false means root only supplies layout params; the caller adds the view
        // itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // The root view is built with no parent, so it has no layout params from one and is not
        // attached.
        return (ItemCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_comment, null, false, bindingComponent);
    }
    public static ItemCommentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCommentBinding bind(View view,
            Object bindingComponent) {
        // Meant for a view inflated from item_comment; the result of ViewDataBinding.bind is cast
        // to this type.
        return (ItemCommentBinding)bind(bindingComponent, view, R.layout.item_comment);
    }

}
