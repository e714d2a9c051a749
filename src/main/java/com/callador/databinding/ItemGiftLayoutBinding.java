/*
 * Holds typed, final references to the four views of one gift cell and makes instances from
 * item_gift_layout, either by inflating it or by binding a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with that
 * layout id. The shorter overloads pass DataBindingUtil.getDefaultComponent() as the binding
 * component.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callador.R;

/**
 * Base binding for item_gift_layout, one gift in the gift grid.
 */
public abstract class ItemGiftLayoutBinding extends ViewDataBinding {
    public final ImageView cover;
    public final TextView nameTextView;
    public final TextView scoreTextView;
    /**
     * The root of the cell, which the subclass passes in from slot 0 of its bindings array.
     */
    public final LinearLayout viewLayout;
    /**
     * Only stores the given views; the cover, name, score and root views arrive in this order from
     * the subclass.
     */
    protected ItemGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView cover
        , android.widget.TextView nameTextView
        , android.widget.TextView scoreTextView
        , android.widget.LinearLayout viewLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.nameTextView = nameTextView;
        this.scoreTextView = scoreTextView;
        this.viewLayout = viewLayout;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemGiftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGiftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a non-null root and attachToRoot false, root only lends layout parameters to the
        // inflated cell.
        return ViewDataBinding.<ItemGiftLayoutBinding>inflateInternal(inflater, R.layout.item_gift_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemGiftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGiftLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<ItemGiftLayoutBinding>inflateInternal(inflater, R.layout.item_gift_layout, null, false, bindingComponent);
    }
    public static ItemGiftLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGiftLayoutBinding bind(View view, Object bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
        // item_gift_layout.
        return (ItemGiftLayoutBinding)bind(bindingComponent, view, R.layout.item_gift_layout);
    }
}
