/*
 * Exposes the item_location layout's two text views and one image view as final fields and offers
 * static factories that inflate that layout or bind to a view already inflated from it. Each
 * factory lacking a component passes DataBindingUtil's default component to a deprecated overload.
 * That overload gives R.layout.item_location to the ViewDataBinding helper and casts the returned
 * binding.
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
 * Binding for the item_location row layout; each public field holds one view from that layout.
 */
public abstract class ItemLocationBinding extends ViewDataBinding {
    public final TextView contentTextView;
    public final ImageView selectView;
    public final TextView titleTextView;

    /**
     * Keeps the views exactly as passed, so a subclass has to supply them in this parameter order.
     */
    protected ItemLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentTextView, ImageView selectView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTextView = contentTextView;
        this.selectView = selectView;
        this.titleTextView = titleTextView;
    }

    public static ItemLocationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the row is not
        // added to it.
        return (ItemLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location, root, attachToRoot, bindingComponent);
    }
    public static ItemLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_location, null, false, bindingComponent);
    }
    public static ItemLocationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLocationBinding bind(View view,
            Object bindingComponent) {
        // For a view inflated from item_location by other means, such as a plain LayoutInflater
        // call.
        return (ItemLocationBinding)bind(bindingComponent, view, R.layout.item_location);
    }

}
