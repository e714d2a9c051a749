/*
 * Holds typed references to the views of the item_choose_image_layout layout: two ImageViews and a
 * FrameLayout. It also offers static factories that build or attach this binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.item_choose_image_layout, and
 * bind ends in ViewDataBinding.bind with that layout id. Overloads lacking a component argument
 * supply DataBindingUtil.getDefaultComponent(). The protected constructor receives views a
 * subclass has already located and stores each one in its final field.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalronor.R;

/**
 * Binding for the item_choose_image_layout row layout; each public field holds one view from that layout.
 */
public abstract class ItemChooseImageLayoutBinding extends ViewDataBinding {
    public final ImageView deleteImageView;
    public final ImageView imageImageView;
    public final FrameLayout viewLayout;

    /**
     * _localFieldCount is handed to ViewDataBinding unchanged as the number of observable fields
     * to track.
     */
    protected ItemChooseImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteImageView, ImageView imageImageView, FrameLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteImageView = deleteImageView;
        this.imageImageView = imageImageView;
        this.viewLayout = viewLayout;
    }

    public static ItemChooseImageLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the inflated view uses root only for its layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseImageLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemChooseImageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_image_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemChooseImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseImageLayoutBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Passing a null parent and false leaves the new view detached and without parent-derived
        // layout params.
        return (ItemChooseImageLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_choose_image_layout, null, false, bindingComponent);
    }
    public static ItemChooseImageLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChooseImageLayoutBinding bind(View view,
            Object bindingComponent) {
        // The view must have been inflated from item_choose_image_layout; the returned binding is
        // cast to this type.
        return (ItemChooseImageLayoutBinding)bind(bindingComponent, view, R.layout.item_choose_image_layout);
    }

}
