/*
 * Declares the two views of item_user_icon, an ImageView and a TextView, and the static factories
 * that inflate or bind that layout. Each factory resolves to the runtime inflate or bind call with
 * R.layout.item_user_icon and casts the result. The overloads without a component pass
 * DataBindingUtil's default one on.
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
 * Binding for the item_user_icon row layout; each public field holds one view from that layout.
 */
public abstract class ItemUserIconBinding extends ViewDataBinding {
    public final ImageView userIconImageView;
    public final TextView vipVIew;

    /**
     * The parameter order here must match the casts in the subclass: the ImageView first, then the
     * TextView.
     */
    protected ItemUserIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView userIconImageView, TextView vipVIew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userIconImageView = userIconImageView;
        this.vipVIew = vipVIew;
    }

    public static ItemUserIconBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserIconBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemUserIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_icon, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent, the root is returned detached.
     */
    public static ItemUserIconBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserIconBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemUserIconBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_icon, null, false, bindingComponent);
    }
    /**
     * The view passed in must have been inflated from item_user_icon.
     */
    public static ItemUserIconBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserIconBinding bind(View view,
            Object bindingComponent) {
        return (ItemUserIconBinding)bind(bindingComponent, view, R.layout.item_user_icon);
    }

}
