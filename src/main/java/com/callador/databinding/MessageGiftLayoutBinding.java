/*
 * Exposes the five views of a gift message bubble as final typed fields and creates instances from
 * message_gift_layout, by inflating it or by binding a view already inflated from it. The
 * overloads without a binding component add DataBindingUtil.getDefaultComponent(). Each path ends
 * in ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with that layout id.
 * The constructor only stores the views a subclass passes in, in its parameter order.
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
 * Base binding for message_gift_layout, a gift bubble: cover, gift name, value and a line of text.
 */
public abstract class MessageGiftLayoutBinding extends ViewDataBinding {
    public final ImageView coverImageView;
    public final TextView extraTextView;
    public final TextView giftMoneyTextView;
    public final TextView giftNameTextView;
    public final LinearLayout viewLayout;
    /**
     * The parameters are in alphabetical order of field name; a subclass must pass each view to
     * the matching parameter.
     */
    protected MessageGiftLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView coverImageView
        , android.widget.TextView extraTextView
        , android.widget.TextView giftMoneyTextView
        , android.widget.TextView giftNameTextView
        , android.widget.LinearLayout viewLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImageView = coverImageView;
        this.extraTextView = extraTextView;
        this.giftMoneyTextView = giftMoneyTextView;
        this.giftNameTextView = giftNameTextView;
        this.viewLayout = viewLayout;
    }

    /**
     * Delegates with the default binding component.
     */
    public static MessageGiftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageGiftLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root lends layout parameters; the bubble is added to it only when attachToRoot is true.
        return ViewDataBinding.<MessageGiftLayoutBinding>inflateInternal(inflater, R.layout.message_gift_layout, root, attachToRoot, bindingComponent);
    }
    public static MessageGiftLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageGiftLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent the bubble is inflated detached, and the caller must attach
        // getRoot().
        return ViewDataBinding.<MessageGiftLayoutBinding>inflateInternal(inflater, R.layout.message_gift_layout, null, false, bindingComponent);
    }
    public static MessageGiftLayoutBinding bind(View view) {
        // Binds a view inflated from message_gift_layout instead of inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageGiftLayoutBinding bind(View view, Object bindingComponent) {
        // The cast relies on the view coming from message_gift_layout.
        return (MessageGiftLayoutBinding)bind(bindingComponent, view, R.layout.message_gift_layout);
    }
}
