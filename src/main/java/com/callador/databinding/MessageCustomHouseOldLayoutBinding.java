/*
 * Gives final typed fields for the eight views of this house card and creates instances from
 * message_custom_house_old_layout, either by inflating the resource or by binding a view already
 * inflated from it. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). Every path ends in ViewDataBinding.inflateInternal or the
 * protected ViewDataBinding.bind with this one layout id. The constructor stores the views
 * unchanged, and the root is reached through getRoot() rather than a field.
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
 * Base binding for message_custom_house_old_layout, the card of a second-hand or rented house.
 */
public abstract class MessageCustomHouseOldLayoutBinding extends ViewDataBinding {
    public final TextView areaNameTextView;
    public final TextView areaTextView;
    public final ImageView coverImageView;
    /**
     * labelTextView1 and labelTextView2 are filled from slots 6 and 7 by the subclass.
     */
    public final TextView labelTextView1;
    public final TextView labelTextView2;
    public final TextView nameTextView;
    public final TextView priceTextView;
    public final TextView roomTextView;
    /**
     * The parameter order is alphabetical by field name, so areaNameTextView comes first although
     * it sits in slot 5.
     */
    protected MessageCustomHouseOldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView areaNameTextView
        , android.widget.TextView areaTextView
        , android.widget.ImageView coverImageView
        , android.widget.TextView labelTextView1
        , android.widget.TextView labelTextView2
        , android.widget.TextView nameTextView
        , android.widget.TextView priceTextView
        , android.widget.TextView roomTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.areaNameTextView = areaNameTextView;
        this.areaTextView = areaTextView;
        this.coverImageView = coverImageView;
        this.labelTextView1 = labelTextView1;
        this.labelTextView2 = labelTextView2;
        this.nameTextView = nameTextView;
        this.priceTextView = priceTextView;
        this.roomTextView = roomTextView;
    }

    /**
     * Delegates with the default binding component.
     */
    public static MessageCustomHouseOldLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageCustomHouseOldLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is false, root only provides layout parameters; when it is true, the
        // card is added to root.
        return ViewDataBinding.<MessageCustomHouseOldLayoutBinding>inflateInternal(inflater, R.layout.message_custom_house_old_layout, root, attachToRoot, bindingComponent);
    }
    public static MessageCustomHouseOldLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageCustomHouseOldLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent, so the card has no parent layout parameters and is not attached to
        // anything.
        return ViewDataBinding.<MessageCustomHouseOldLayoutBinding>inflateInternal(inflater, R.layout.message_custom_house_old_layout, null, false, bindingComponent);
    }
    public static MessageCustomHouseOldLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageCustomHouseOldLayoutBinding bind(View view, Object bindingComponent) {
        // The cast needs the view to have been inflated from message_custom_house_old_layout.
        return (MessageCustomHouseOldLayoutBinding)bind(bindingComponent, view, R.layout.message_custom_house_old_layout);
    }
}
