/*
 * Gives typed access to the two ImageViews of the message image layout, plus static factories that
 * either inflate the layout or bind a view that is already inflated. Every overload ends in
 * ViewDataBinding with R.layout.message_image_layout. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.callador.R;

public abstract class MessageImageLayoutBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final ImageView playImageView;
    /**
     * Keeps the views the subclass resolves from the inflated tree. The local field count goes
     * straight to ViewDataBinding.
     */
    protected MessageImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView playImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.playImageView = playImageView;
    }

    /**
     * The parent supplies layout params. Whether the new view is added to it is decided by
     * attachToRoot.
     */
    public static MessageImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageImageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MessageImageLayoutBinding>inflateInternal(inflater, R.layout.message_image_layout, root, attachToRoot, bindingComponent);
    }
    public static MessageImageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageImageLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the view is returned unattached and without layout params
        // from any parent.
        return ViewDataBinding.<MessageImageLayoutBinding>inflateInternal(inflater, R.layout.message_image_layout, null, false, bindingComponent);
    }
    public static MessageImageLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageImageLayoutBinding bind(View view, Object bindingComponent) {
        // The layout id tells ViewDataBinding which binding to build for an existing view. The
        // result is then cast to this type.
        return (MessageImageLayoutBinding)bind(bindingComponent, view, R.layout.message_image_layout);
    }
}
