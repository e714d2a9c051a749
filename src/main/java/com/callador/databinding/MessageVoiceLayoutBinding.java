/*
 * Exposes five views of the message voice layout: three ImageViews, a TextView and a LinearLayout.
 * It also provides static factories that inflate R.layout.message_voice_layout or bind a view
 * already built from it. The overloads without a component pass DataBindingUtil's default
 * component on to the deprecated ones that take a component. Those in turn call ViewDataBinding.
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

public abstract class MessageVoiceLayoutBinding extends ViewDataBinding {
    /**
     * The fields are final and set once in the constructor, so they stay fixed to the views of a
     * single inflated layout.
     */
    public final ImageView audioLeftImageView;
    public final ImageView audioRightImageView;
    public final ImageView audioStateImageView;
    public final TextView contentTextView;
    /**
     * viewLayout is a LinearLayout inside the layout, held apart from the binding's root.
     */
    public final LinearLayout viewLayout;
    /**
     * The parameters follow field-name order. The subclass must pass each view cast to the
     * matching type.
     */
    protected MessageVoiceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioLeftImageView
        , android.widget.ImageView audioRightImageView
        , android.widget.ImageView audioStateImageView
        , android.widget.TextView contentTextView
        , android.widget.LinearLayout viewLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioLeftImageView = audioLeftImageView;
        this.audioRightImageView = audioRightImageView;
        this.audioStateImageView = audioStateImageView;
        this.contentTextView = contentTextView;
        this.viewLayout = viewLayout;
    }

    /**
     * Keeps the caller's root and attachToRoot and adds the default component.
     */
    public static MessageVoiceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageVoiceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<MessageVoiceLayoutBinding>inflateInternal(inflater, R.layout.message_voice_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates the layout with no parent, so it has no parent layout params and is not attached.
     */
    public static MessageVoiceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageVoiceLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.<MessageVoiceLayoutBinding>inflateInternal(inflater, R.layout.message_voice_layout, null, false, bindingComponent);
    }
    public static MessageVoiceLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MessageVoiceLayoutBinding bind(View view, Object bindingComponent) {
        // The layout id selects which binding ViewDataBinding builds for an existing view. The
        // result is then narrowed to this type.
        return (MessageVoiceLayoutBinding)bind(bindingComponent, view, R.layout.message_voice_layout);
    }
}
