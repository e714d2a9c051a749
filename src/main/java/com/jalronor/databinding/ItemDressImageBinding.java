/*
 * Wraps the single ImageView of the item_dress_image layout and supplies static factories for this
 * binding. inflate calls reach ViewDataBinding.inflateInternal with R.layout.item_dress_image, and
 * bind calls reach ViewDataBinding.bind with the same id. Calls without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass finds the ImageView and passes it to the
 * protected constructor.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalronor.R;

/**
 * Binding for the item_dress_image row layout; each public field holds one view from that layout.
 */
public abstract class ItemDressImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    /**
     * _localFieldCount is forwarded unchanged to ViewDataBinding.
     */
    protected ItemDressImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public static ItemDressImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // attachToRoot false: root lends its layout params, but the view is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDressImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemDressImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_image, root, attachToRoot, bindingComponent);
    }
    public static ItemDressImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDressImageBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent, so the view is neither given parent layout params nor attached.
        return (ItemDressImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dress_image, null, false, bindingComponent);
    }
    public static ItemDressImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDressImageBinding bind(View view,
            Object bindingComponent) {
        // The view must come from item_dress_image; the result is cast to this type.
        return (ItemDressImageBinding)bind(bindingComponent, view, R.layout.item_dress_image);
    }

}
