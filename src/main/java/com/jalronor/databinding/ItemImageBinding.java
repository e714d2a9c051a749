/*
 * Exposes the views of the item_image layout as final fields and gives static ways to obtain a
 * binding, either by inflating that layout or by attaching to a view already inflated from it.
 * Each factory that takes no component fetches DataBindingUtil's default component and forwards to
 * its deprecated twin. That twin passes R.layout.item_image to the ViewDataBinding helper and
 * casts the result to this type.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jalronor.R;

/**
 * Binding for the item_image row layout; each public field holds one view from that layout.
 */
public abstract class ItemImageBinding extends ViewDataBinding {
    public final ImageView userIconImageView;
    public final LinearLayout viewLayout;

    /**
     * Only stores views that a subclass has already found in the inflated tree; _localFieldCount
     * tells the base class how many observable fields it tracks.
     */
    protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView userIconImageView, LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userIconImageView = userIconImageView;
        this.viewLayout = viewLayout;
    }

    public static ItemImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Fetches the default component on each call and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, bindingComponent);
    }
    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null root with attachToRoot false leaves the new row without a parent, so the caller
        // must add it to one.
        return (ItemImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_image, null, false, bindingComponent);
    }
    public static ItemImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemImageBinding bind(View view,
            Object bindingComponent) {
        return (ItemImageBinding)bind(bindingComponent, view, R.layout.item_image);
    }

}
