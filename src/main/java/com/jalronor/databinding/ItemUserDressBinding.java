/*
 * Declares the four views of item_user_dress, an ImageView and three TextViews, plus the factories
 * that produce the binding for that layout. The inflate and bind paths both cast the runtime's
 * result to this type. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated forms that take one.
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
 * Binding for the item_user_dress row layout; each public field holds one view from that layout.
 */
public abstract class ItemUserDressBinding extends ViewDataBinding {
    public final TextView confirmView;
    public final TextView descView;
    public final ImageView imageView;
    public final TextView nameView;

    /**
     * Each view is stored once in a final field, so the set of views is fixed for the binding's
     * life.
     */
    protected ItemUserDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView confirmView, TextView descView, ImageView imageView, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.descView = descView;
        this.imageView = imageView;
        this.nameView = nameView;
    }

    /**
     * Delegates with the default component; the layout id is fixed, so only item_user_dress can be
     * produced here.
     */
    public static ItemUserDressBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserDressBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemUserDressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_dress, root, attachToRoot, bindingComponent);
    }
    public static ItemUserDressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserDressBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemUserDressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_user_dress, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from item_user_dress instead of inflating a new one.
     */
    public static ItemUserDressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserDressBinding bind(View view,
            Object bindingComponent) {
        return (ItemUserDressBinding)bind(bindingComponent, view, R.layout.item_user_dress);
    }

}
