/*
 * Declares the two views of the item_timeline_image layout, a TextView and an ImageView, and the
 * factories that inflate or bind it. Every factory ends in the runtime call that uses
 * R.layout.item_timeline_image, so the returned object is the binding the runtime creates for that
 * layout, cast to this type. The overloads without a component argument supply DataBindingUtil's
 * default one.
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
 * Binding for the item_timeline_image row layout; each public field holds one view from that layout.
 */
public abstract class ItemTimelineImageBinding extends ViewDataBinding {
    public final TextView allNumTextView;
    public final ImageView imageView;

    /**
     * Arguments arrive in the subclass's cast order: the TextView first, then the ImageView.
     */
    protected ItemTimelineImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView allNumTextView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allNumTextView = allNumTextView;
        this.imageView = imageView;
    }

    public static ItemTimelineImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemTimelineImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_image, root, attachToRoot, bindingComponent);
    }
    public static ItemTimelineImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineImageBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent and no attach: the caller must add the returned root view to a container
        // itself.
        return (ItemTimelineImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline_image, null, false, bindingComponent);
    }
    public static ItemTimelineImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineImageBinding bind(View view,
            Object bindingComponent) {
        return (ItemTimelineImageBinding)bind(bindingComponent, view, R.layout.item_timeline_image);
    }

}
