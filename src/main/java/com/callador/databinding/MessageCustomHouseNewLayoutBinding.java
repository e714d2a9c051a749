/*
 * Holds the five views of a new-build house card as final typed fields and makes instances from
 * message_custom_house_new_layout, by inflating it or by binding an already inflated view. The
 * overloads without a binding component use DataBindingUtil.getDefaultComponent(). All paths end
 * in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with that layout id. No
 * root field is exposed; ViewDataBinding's getRoot() gives the card's root.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callador.R;

/**
 * Base binding for message_custom_house_new_layout, the card of a new-build house.
 */
public abstract class MessageCustomHouseNewLayoutBinding extends ViewDataBinding {
    /**
     * The fields are assigned once, in the constructor, from the views the subclass looks up.
     */
    public final TextView buildAreaTextView;
    public final ImageView coverImageView;
    public final TextView nameTextView;
    public final TextView placeTextView;
    public final TextView priceTextView;
    /**
     * The parameters run alphabetically by field name, so the subclass passes the matching slots
     * rather than slots 1 to 5 in order.
     */
    protected MessageCustomHouseNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView buildAreaTextView
        , android.widget.ImageView coverImageView
        , android.widget.TextView nameTextView
        , android.widget.TextView placeTextView
        , android.widget.TextView priceTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buildAreaTextView = buildAreaTextView;
        this.coverImageView = coverImageView;
        this.nameTextView = nameTextView;
        this.placeTextView = placeTextView;
        this.priceTextView = priceTextView;
    }

    /**
     * Delegates with the default binding component.
     */
    public static MessageCustomHouseNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageCustomHouseNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root, when given, lends layout parameters; the card joins it only if attachToRoot is
        // true.
        return ViewDataBinding.<MessageCustomHouseNewLayoutBinding>inflateInternal(inflater, R.layout.message_custom_house_new_layout, root, attachToRoot, bindingComponent);
    }
    public static MessageCustomHouseNewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageCustomHouseNewLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated without a parent, so the caller must attach getRoot() where the card should
        // appear.
        return ViewDataBinding.<MessageCustomHouseNewLayoutBinding>inflateInternal(inflater, R.layout.message_custom_house_new_layout, null, false, bindingComponent);
    }
    public static MessageCustomHouseNewLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageCustomHouseNewLayoutBinding bind(View view, Object bindingComponent) {
        // The cast holds only when the view was inflated from message_custom_house_new_layout.
        return (MessageCustomHouseNewLayoutBinding)bind(bindingComponent, view, R.layout.message_custom_house_new_layout);
    }
}
