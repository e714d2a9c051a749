/*
 * Holds typed references to five views of the item_black_list row: userLayout, userIconView,
 * userNameView, contentView and deleteView. The constructor stores them once in final fields.
 * Callers get an instance from the static inflate methods, which inflate the layout by resource id
 * through the ViewDataBinding base, or from bind for a view already inflated; overloads lacking a
 * component pass DataBindingUtil's default to their deprecated counterparts.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Binding for the item_black_list row layout; each public field holds one view from that layout.
 */
public abstract class ItemBlackListBinding extends ViewDataBinding {
    public final TextView contentView;
    public final TextView deleteView;
    public final ImageView userIconView;
    public final LinearLayout userLayout;
    public final TextView userNameView;

    /**
     * Parameters are in name order; the subclass fills them from slots 4, 5, 2, 1 and 3 in that
     * sequence.
     */
    protected ItemBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView, TextView deleteView, ImageView userIconView, LinearLayout userLayout, TextView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.deleteView = deleteView;
        this.userIconView = userIconView;
        this.userLayout = userLayout;
        this.userNameView = userNameView;
    }

    /**
     * Root and attachToRoot are forwarded unchanged, with the default component added.
     */
    public static ItemBlackListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlackListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // The cast relies on the base building a binding that extends this class for
        // item_black_list.
        return (ItemBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with a null parent and attachToRoot false, so the row comes back unattached.
     */
    public static ItemBlackListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlackListBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemBlackListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_black_list, null, false, bindingComponent);
    }
    /**
     * For a row view already inflated from item_black_list; uses the default component.
     */
    public static ItemBlackListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBlackListBinding bind(View view,
            Object bindingComponent) {
        return (ItemBlackListBinding)bind(bindingComponent, view, R.layout.item_black_list);
    }

}
