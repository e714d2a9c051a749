/*
 * Gives typed access to the four views of the item_chatgroups layout and creates instances of this
 * binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_chatgroups, and bind ends in ViewDataBinding.bind with the same layout id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * finds the views in the inflated tree and hands them to the protected constructor, which fills
 * the final fields once.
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
 * Binding for the item_chatgroups row layout; each public field holds one view from that layout.
 */
public abstract class ItemChatgroupsBinding extends ViewDataBinding {
    public final TextView contentView;
    public final TextView joinView;
    public final ImageView userIconView;
    public final TextView userNameView;

    /**
     * The subclass calls this with views already found in the tree; _localFieldCount goes straight
     * to ViewDataBinding as the number of observable fields it should track.
     */
    protected ItemChatgroupsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView, TextView joinView, ImageView userIconView, TextView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.joinView = joinView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
    }

    public static ItemChatgroupsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the row takes its layout params from root but is not added to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatgroupsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemChatgroupsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chatgroups, root, attachToRoot, bindingComponent);
    }
    public static ItemChatgroupsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatgroupsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent and false mean the root view gets no layout params from a parent and stays
        // detached until the caller adds it.
        return (ItemChatgroupsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chatgroups, null, false, bindingComponent);
    }
    public static ItemChatgroupsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatgroupsBinding bind(View view,
            Object bindingComponent) {
        // The view must come from item_chatgroups; the result of ViewDataBinding.bind is cast to
        // this type.
        return (ItemChatgroupsBinding)bind(bindingComponent, view, R.layout.item_chatgroups);
    }

}
