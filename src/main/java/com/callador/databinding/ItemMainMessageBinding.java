/*
 * Exposes the twelve views of a conversation row as final typed fields and creates instances from
 * item_main_message, by inflating it or by binding a view already inflated from it. The inflate
 * and bind overloads without a binding component fall back to
 * DataBindingUtil.getDefaultComponent(). Every path reaches ViewDataBinding.inflateInternal or the
 * protected ViewDataBinding.bind with this layout id. The constructor takes the views from the
 * subclass and stores them unchanged.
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
 * Base binding for item_main_message, a conversation in the message list with a delete button
 * shown by sliding the row.
 */
public abstract class ItemMainMessageBinding extends ViewDataBinding {
    public final TextView chatHintView;
    public final TextView deleteTextView;
    public final TextView departmentNameTextView;
    public final TextView jobTextView;
    public final TextView messageDraftView;
    public final TextView messageTextView;
    /**
     * Typed as a plain View, so only View methods such as setVisibility are available on it
     * without a cast.
     */
    public final View notificationStatusView;
    public final TextView timeTextView;
    public final TextView unreadMessageView;
    public final ImageView userIconImageView;
    public final TextView userNameTextView;
    /**
     * Not the row's root: the subclass passes it from slot 1, under the swipe layout at slot 0.
     */
    public final LinearLayout viewLayout;
    /**
     * The parameter order is alphabetical by field name, not slot order; the subclass matches each
     * parameter to its slot.
     */
    protected ItemMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView chatHintView
        , android.widget.TextView deleteTextView
        , android.widget.TextView departmentNameTextView
        , android.widget.TextView jobTextView
        , android.widget.TextView messageDraftView
        , android.widget.TextView messageTextView
        , android.view.View notificationStatusView
        , android.widget.TextView timeTextView
        , android.widget.TextView unreadMessageView
        , android.widget.ImageView userIconImageView
        , android.widget.TextView userNameTextView
        , android.widget.LinearLayout viewLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatHintView = chatHintView;
        this.deleteTextView = deleteTextView;
        this.departmentNameTextView = departmentNameTextView;
        this.jobTextView = jobTextView;
        this.messageDraftView = messageDraftView;
        this.messageTextView = messageTextView;
        this.notificationStatusView = notificationStatusView;
        this.timeTextView = timeTextView;
        this.unreadMessageView = unreadMessageView;
        this.userIconImageView = userIconImageView;
        this.userNameTextView = userNameTextView;
        this.viewLayout = viewLayout;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemMainMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot decides whether the row is added to root; when it is false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemMainMessageBinding>inflateInternal(inflater, R.layout.item_main_message, root, attachToRoot, bindingComponent);
    }
    public static ItemMainMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainMessageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout
        // parameters.
        return ViewDataBinding.<ItemMainMessageBinding>inflateInternal(inflater, R.layout.item_main_message, null, false, bindingComponent);
    }
    public static ItemMainMessageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMainMessageBinding bind(View view, Object bindingComponent) {
        // The cast assumes the view's binding was made for item_main_message.
        return (ItemMainMessageBinding)bind(bindingComponent, view, R.layout.item_main_message);
    }
}
