/*
 * Gives typed, final access to the seven views of an own-message chat row and creates instances by
 * inflating item_chat_list_own_layout or by binding a view already inflated from it. Every factory
 * reaches either ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind with that
 * one layout id. The overloads without a binding component first fill in
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views it is given, so the
 * subclass must pass them in the right order.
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
 * Base binding for item_chat_list_own_layout, a row of a message sent by the signed-in user.
 */
public abstract class ItemChatListOwnLayoutBinding extends ViewDataBinding {
    /**
     * The view fields are set once, in the constructor, from references the subclass extracts;
     * nothing here checks them for null.
     */
    public final TextView customMessageTextView;
    public final LinearLayout messageContentLayout;
    public final TextView readStatusTextView;
    public final ImageView sendStatusImageView;
    public final TextView sendTimeTextView;
    public final ImageView userIconImageView;
    public final TextView userNameTextView;
    /**
     * _localFieldCount goes straight to ViewDataBinding, where it sizes the table of observed
     * local fields.
     */
    protected ItemChatListOwnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView customMessageTextView
        , android.widget.LinearLayout messageContentLayout
        , android.widget.TextView readStatusTextView
        , android.widget.ImageView sendStatusImageView
        , android.widget.TextView sendTimeTextView
        , android.widget.ImageView userIconImageView
        , android.widget.TextView userNameTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customMessageTextView = customMessageTextView;
        this.messageContentLayout = messageContentLayout;
        this.readStatusTextView = readStatusTextView;
        this.sendStatusImageView = sendStatusImageView;
        this.sendTimeTextView = sendTimeTextView;
        this.userIconImageView = userIconImageView;
        this.userNameTextView = userNameTextView;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemChatListOwnLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListOwnLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Passes the layout id so inflateInternal inflates item_chat_list_own_layout; with
        // attachToRoot false, root only supplies layout parameters and the row is not added to it.
        return ViewDataBinding.<ItemChatListOwnLayoutBinding>inflateInternal(inflater, R.layout.item_chat_list_own_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemChatListOwnLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListOwnLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attachToRoot false means the row's root gets no parent layout
        // parameters and is not attached, so the caller must add getRoot() itself.
        return ViewDataBinding.<ItemChatListOwnLayoutBinding>inflateInternal(inflater, R.layout.item_chat_list_own_layout, null, false, bindingComponent);
    }
    public static ItemChatListOwnLayoutBinding bind(View view) {
        // Wraps an existing view instead of inflating; the view is expected to come from
        // item_chat_list_own_layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListOwnLayoutBinding bind(View view, Object bindingComponent) {
        // Casts the result of the three-argument ViewDataBinding.bind to this type, so the view
        // must have been inflated from this layout for the cast to hold.
        return (ItemChatListOwnLayoutBinding)bind(bindingComponent, view, R.layout.item_chat_list_own_layout);
    }
}
