/*
 * Gives typed access to the delete text view and the image view of the item_big_image layout,
 * assigned once by the constructor. Callers obtain an instance through the static inflate methods,
 * which inflate the layout by resource id through the ViewDataBinding base, or through bind for a
 * view that already exists; each overload without a component uses DataBindingUtil's default and
 * delegates to its deprecated counterpart.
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
 * Binding for the item_big_image row layout; each public field holds one view from that layout.
 */
public abstract class ItemBigImageBinding extends ViewDataBinding {
    public final TextView deleteView;
    public final ImageView imageView;

    /**
     * deleteView comes before imageView in the parameters, while the subclass reads them from
     * slots 2 and 1.
     */
    protected ItemBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView deleteView, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteView = deleteView;
        this.imageView = imageView;
    }

    /**
     * Root and attachToRoot are forwarded as given, with the default component added.
     */
    public static ItemBigImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBigImageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemBigImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_big_image, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes a null parent and false for attaching, so the row is returned unattached.
     */
    public static ItemBigImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBigImageBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemBigImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_big_image, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from item_big_image; uses the default component.
     */
    public static ItemBigImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBigImageBinding bind(View view,
            Object bindingComponent) {
        // The cast assumes the base builds a binding extending this class for the item_big_image
        // id.
        return (ItemBigImageBinding)bind(bindingComponent, view, R.layout.item_big_image);
    }

}
