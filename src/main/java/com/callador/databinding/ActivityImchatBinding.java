/*
 * Holds direct references to the chat screen's views and offers static factories that either
 * inflate the layout or bind a view that is already inflated. The protected constructor only
 * stores the views a subclass passes in, so the subclass decides which inflated view ends up in
 * which final field. Every factory ends in ViewDataBinding, which resolves
 * R.layout.activity_imchat to a concrete subclass through the app's mapper.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.callador.R;
import com.callador.view.AudioRecorderView;
import com.callador.view.ChatEditTextView;
import com.callador.view.LinearLayoutHasResizeListener;

/**
 * Base binding for activity_imchat, the chat screen: title bar, message list, input bar and the
 * voice recording overlay.
 */
public abstract class ActivityImchatBinding extends ViewDataBinding {
    public final ImageView audioHintImageView;
    public final AudioRecorderView audioRecorderView;
    public final ImageView backView;
    public final ChatEditTextView chatTextView;
    public final ImageView menuImageView;
    public final RecyclerView recyclerView;
    public final LinearLayoutHasResizeListener rootLayout;
    public final TextView titleNumTextView;
    public final TextView titleTextView;
    public final TextView vipVIew;
    /**
     * _localFieldCount is the number of observable fields the binding tracks; it goes straight to
     * ViewDataBinding.
     */
    protected ActivityImchatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView audioHintImageView
        , com.callador.view.AudioRecorderView audioRecorderView
        , android.widget.ImageView backView
        , com.callador.view.ChatEditTextView chatTextView
        , android.widget.ImageView menuImageView
        , android.support.v7.widget.RecyclerView recyclerView
        , com.callador.view.LinearLayoutHasResizeListener rootLayout
        , android.widget.TextView titleNumTextView
        , android.widget.TextView titleTextView
        , android.widget.TextView vipVIew
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.audioHintImageView = audioHintImageView;
        this.audioRecorderView = audioRecorderView;
        this.backView = backView;
        this.chatTextView = chatTextView;
        this.menuImageView = menuImageView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.titleNumTextView = titleNumTextView;
        this.titleTextView = titleTextView;
        this.vipVIew = vipVIew;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ActivityImchatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImchatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflates R.layout.activity_imchat against root. With attachToRoot false, root only
        // supplies layout parameters and the new view is not added to it; with true it is added.
        return ViewDataBinding.<ActivityImchatBinding>inflateInternal(inflater, R.layout.activity_imchat, root, attachToRoot, bindingComponent);
    }
    public static ActivityImchatBinding inflate(LayoutInflater inflater) {
        // No parent is given; this delegates with the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImchatBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new view gets no layout
        // parameters from a parent and is not added anywhere.
        return ViewDataBinding.<ActivityImchatBinding>inflateInternal(inflater, R.layout.activity_imchat, null, false, bindingComponent);
    }
    public static ActivityImchatBinding bind(View view) {
        // For a view that is already inflated. Its root must carry the activity_imchat tag, or the
        // mapper throws.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityImchatBinding bind(View view, Object bindingComponent) {
        // The cast holds because the mapper builds ActivityImchatBindingImpl, a subclass, for this
        // layout id. A view with the wrong tag fails inside the mapper before the cast is reached.
        return (ActivityImchatBinding)bind(bindingComponent, view, R.layout.activity_imchat);
    }
}
