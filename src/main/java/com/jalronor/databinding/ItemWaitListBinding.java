/*
 * Declares the four views of item_wait_list, three TextViews and an ImageView, along with the
 * static inflate and bind factories for that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and hand off to the deprecated ones. Those call the runtime
 * with R.layout.item_wait_list and cast what it returns.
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
 * Binding for the item_wait_list row layout; each public field holds one view from that layout.
 */
public abstract class ItemWaitListBinding extends ViewDataBinding {
    public final TextView cancelView;
    public final TextView confirmView;
    public final TextView nameView;
    public final ImageView userIconView;

    /**
     * Arguments must follow this order; the subclass passes slots 4, 3, 2 and 1 of its mapped
     * array.
     */
    protected ItemWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelView, TextView confirmView, TextView nameView, ImageView userIconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.nameView = nameView;
        this.userIconView = userIconView;
    }

    /**
     * A non-null root with attachToRoot false only supplies layout parameters; the row is returned
     * unattached.
     */
    public static ItemWaitListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWaitListBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemWaitListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wait_list, root, attachToRoot, bindingComponent);
    }
    public static ItemWaitListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWaitListBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemWaitListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_wait_list, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of an item_wait_list layout.
     */
    public static ItemWaitListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemWaitListBinding bind(View view,
            Object bindingComponent) {
        return (ItemWaitListBinding)bind(bindingComponent, view, R.layout.item_wait_list);
    }

}
