/*
 * Exposes the twelve views of the chat input layout as typed fields. They include the message
 * editor, an audio recorder button, an emotion panel, the media and gift rows and a send TextView.
 * Static factories either inflate R.layout.view_chat_edittext_layout or bind a view already
 * inflated from it. Each factory without a component supplies DataBindingUtil's default, and every
 * path ends in ViewDataBinding. The fields are set once by the subclass, which finds each view by
 * id.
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
import com.callador.view.AudioRecorderButton;
import com.callador.view.BaseEmotionView;
import com.callador.view.MessageEditText;

public abstract class ViewChatEdittextLayoutBinding extends ViewDataBinding {
    /**
     * The three app view fields (AudioRecorderButton, BaseEmotionView, MessageEditText) are typed
     * as the app's own classes. The layout must therefore declare those exact classes at the
     * matching ids.
     */
    public final ImageView audioImageView;
    public final AudioRecorderButton audioRecorderButton;
    public final LinearLayout cameraLayout;
    public final ImageView emotionImageView;
    public final BaseEmotionView emotionView;
    public final LinearLayout giftLayout;
    public final ImageView mediaImageView;
    public final LinearLayout mediaLayout;
    public final MessageEditText messageEditText;
    public final LinearLayout myGiftLayout;
    public final LinearLayout picturesLayout;
    public final TextView sendTextView;
    /**
     * Parameters come in field-name order, not layout order. A subclass has to pass each view in
     * this sequence and with the matching type, or the fields end up swapped.
     */
    protected ViewChatEdittextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioImageView
        , com.callador.view.AudioRecorderButton audioRecorderButton
        , android.widget.LinearLayout cameraLayout
        , android.widget.ImageView emotionImageView
        , com.callador.view.BaseEmotionView emotionView
        , android.widget.LinearLayout giftLayout
        , android.widget.ImageView mediaImageView
        , android.widget.LinearLayout mediaLayout
        , com.callador.view.MessageEditText messageEditText
        , android.widget.LinearLayout myGiftLayout
        , android.widget.LinearLayout picturesLayout
        , android.widget.TextView sendTextView
        ) {
        // The local field count is passed up to ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.audioImageView = audioImageView;
        this.audioRecorderButton = audioRecorderButton;
        this.cameraLayout = cameraLayout;
        this.emotionImageView = emotionImageView;
        this.emotionView = emotionView;
        this.giftLayout = giftLayout;
        this.mediaImageView = mediaImageView;
        this.mediaLayout = mediaLayout;
        this.messageEditText = messageEditText;
        this.myGiftLayout = myGiftLayout;
        this.picturesLayout = picturesLayout;
        this.sendTextView = sendTextView;
    }

    /**
     * Inflates under root. Whether the view is added there depends on attachToRoot.
     */
    public static ViewChatEdittextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatEdittextLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id must name this layout, or the cast result will not be this binding type.
        return ViewDataBinding.<ViewChatEdittextLayoutBinding>inflateInternal(inflater, R.layout.view_chat_edittext_layout, root, attachToRoot, bindingComponent);
    }
    /**
     * The parentless form delegates with the default component.
     */
    public static ViewChatEdittextLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatEdittextLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false return the view unattached.
        return ViewDataBinding.<ViewChatEdittextLayoutBinding>inflateInternal(inflater, R.layout.view_chat_edittext_layout, null, false, bindingComponent);
    }
    public static ViewChatEdittextLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewChatEdittextLayoutBinding bind(View view, Object bindingComponent) {
        // Binds a view already inflated from this layout and casts the binding ViewDataBinding
        // returns.
        return (ViewChatEdittextLayoutBinding)bind(bindingComponent, view, R.layout.view_chat_edittext_layout);
    }
}
