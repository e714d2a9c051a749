/*
 * Exposes the six views of the item_friends layout, five TextViews and one ImageView, as final
 * fields, and offers static factories for this binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_friends, and bind ends in
 * ViewDataBinding.bind with that id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The protected constructor takes the views in the fixed
 * order of its parameters, which is not the layout order, so a subclass must pass them by name.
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
 * Binding for the item_friends row layout; each public field holds one view from that layout.
 */
public abstract class ItemFriendsBinding extends ViewDataBinding {
    public final TextView locationTextView;
    public final TextView timeView;
    public final TextView userBirthdateTextView;
    public final ImageView userIconView;
    public final TextView userNameView;
    public final TextView vipVIew;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the six views are assigned in
     * parameter order.
     */
    protected ItemFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView locationTextView, TextView timeView, TextView userBirthdateTextView, ImageView userIconView, TextView userNameView, TextView vipVIew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationTextView = locationTextView;
        this.timeView = timeView;
        this.userBirthdateTextView = userBirthdateTextView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
        this.vipVIew = vipVIew;
    }

    public static ItemFriendsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only shapes layout params and the caller attaches the row.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friends, root, attachToRoot, bindingComponent);
    }
    public static ItemFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With no parent, the row view has no parent-made layout params and is detached.
        return (ItemFriendsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friends, null, false, bindingComponent);
    }
    public static ItemFriendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemFriendsBinding bind(View view,
            Object bindingComponent) {
        // Expects a view inflated from item_friends; the result of ViewDataBinding.bind is cast to
        // this type.
        return (ItemFriendsBinding)bind(bindingComponent, view, R.layout.item_friends);
    }

}
