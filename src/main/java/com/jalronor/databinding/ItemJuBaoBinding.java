/*
 * Holds the five views of the item_ju_bao layout, an image, a frame and three text views, and
 * supplies static factories that inflate that layout or bind to a view already built from it. The
 * overloads without a component look up DataBindingUtil's default component and delegate to the
 * deprecated versions. Those versions name R.layout.item_ju_bao and cast whatever the
 * ViewDataBinding helper returns to this type.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Binding for the item_ju_bao row layout; each public field holds one view from that layout.
 */
public abstract class ItemJuBaoBinding extends ViewDataBinding {
    public final TextView delBtn;
    public final ImageView img;
    public final FrameLayout mainInfo;
    public final TextView moreInfo;
    public final TextView tvAddImg;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must match each
     * found view to the right position.
     */
    protected ItemJuBaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView delBtn, ImageView img, FrameLayout mainInfo, TextView moreInfo, TextView tvAddImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delBtn = delBtn;
        this.img = img;
        this.mainInfo = mainInfo;
        this.moreInfo = moreInfo;
        this.tvAddImg = tvAddImg;
    }

    public static ItemJuBaoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJuBaoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        // With attachToRoot true the inflated row is added to root at once; with false, root only
        // supplies layout parameters.
        return (ItemJuBaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ju_bao, root, attachToRoot, bindingComponent);
    }
    public static ItemJuBaoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJuBaoBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemJuBaoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_ju_bao, null, false, bindingComponent);
    }
    public static ItemJuBaoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemJuBaoBinding bind(View view,
            Object bindingComponent) {
        // Builds a binding around a view already inflated from item_ju_bao, for when the layout
        // was inflated without these factories.
        return (ItemJuBaoBinding)bind(bindingComponent, view, R.layout.item_ju_bao);
    }

}
