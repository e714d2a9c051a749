/*
 * Exposes the received-message row's seven views as final fields and provides static factories
 * that inflate that row or bind an existing one. A subclass passes the views in through the
 * protected constructor. The factories resolve R.layout.item_chat_list_come_layout to the concrete
 * subclass through the mapper.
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
 * Base binding for item_chat_list_come_layout, a row of a received message.
 */
public abstract class ItemChatListComeLayoutBinding extends ViewDataBinding {
    public final TextView customMessageTextView;
    public final TextView departmentNameTextView;
    public final TextView jobTextView;
    /**
     * Typed as LinearLayout, so the view with this id in the layout must be one, or the cast in
     * the subclass fails.
     */
    public final LinearLayout messageContentLayout;
    public final TextView sendTimeTextView;
    public final ImageView userIconImageView;
    public final TextView userNameTextView;
    protected ItemChatListComeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView customMessageTextView
        , android.widget.TextView departmentNameTextView
        , android.widget.TextView jobTextView
        , android.widget.LinearLayout messageContentLayout
        , android.widget.TextView sendTimeTextView
        , android.widget.ImageView userIconImageView
        , android.widget.TextView userNameTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customMessageTextView = customMessageTextView;
        this.departmentNameTextView = departmentNameTextView;
        this.jobTextView = jobTextView;
        this.messageContentLayout = messageContentLayout;
        this.sendTimeTextView = sendTimeTextView;
        this.userIconImageView = userIconImageView;
        this.userNameTextView = userNameTextView;
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemChatListComeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListComeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With a parent and attachToRoot false, the row takes layout parameters from root but is
        // not added to it; with true it is added.
        return ViewDataBinding.<ItemChatListComeLayoutBinding>inflateInternal(inflater, R.layout.item_chat_list_come_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemChatListComeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListComeLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent, and the row is not attached anywhere.
        return ViewDataBinding.<ItemChatListComeLayoutBinding>inflateInternal(inflater, R.layout.item_chat_list_come_layout, null, false, bindingComponent);
    }
    public static ItemChatListComeLayoutBinding bind(View view) {
        // The row's root must carry the item_chat_list_come_layout tag, or the mapper throws.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListComeLayoutBinding bind(View view, Object bindingComponent) {
        // The mapper returns ItemChatListComeLayoutBindingImpl for this id, so the cast to the
        // base type holds.
        return (ItemChatListComeLayoutBinding)bind(bindingComponent, view, R.layout.item_chat_list_come_layout);
    }
}
