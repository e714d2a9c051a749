/*
 * Base binding for a row layout that has no views besides its root. It exposes no fields and only
 * forwards the binding component, root and field count to ViewDataBinding. Its static factories
 * inflate or bind R.layout.item_chat_list_notice_layout and rely on the mapper to return the
 * concrete subclass.
 */
package com.callador.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callador.R;

/**
 * Base binding for item_chat_list_notice_layout, the empty row of a message with no direction.
 */
public abstract class ItemChatListNoticeLayoutBinding extends ViewDataBinding {
    protected ItemChatListNoticeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates with the default binding component.
     */
    public static ItemChatListNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListNoticeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true, the row is added to root; with false, root only lends its layout
        // parameters.
        return ViewDataBinding.<ItemChatListNoticeLayoutBinding>inflateInternal(inflater, R.layout.item_chat_list_notice_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemChatListNoticeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListNoticeLayoutBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Parentless inflate: the row gets no layout parameters from a parent.
        return ViewDataBinding.<ItemChatListNoticeLayoutBinding>inflateInternal(inflater, R.layout.item_chat_list_notice_layout, null, false, bindingComponent);
    }
    public static ItemChatListNoticeLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChatListNoticeLayoutBinding bind(View view, Object bindingComponent) {
        // The view must carry the notice layout's tag, or the mapper rejects it.
        return (ItemChatListNoticeLayoutBinding)bind(bindingComponent, view, R.layout.item_chat_list_notice_layout);
    }
}
