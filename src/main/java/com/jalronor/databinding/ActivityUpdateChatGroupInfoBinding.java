/*
 * Declares typed references to this layout's name and description inputs, icon image and confirm
 * text, plus static factories that inflate or wrap the layout through the data-binding library.
 * inflate builds a new tree and bind adopts an existing one. Both pass
 * R.layout.activity_update_chat_group_info and cast the result, with the component-less overloads
 * forwarding DataBindingUtil's default component. The subclass constructor assigns each of the
 * four fields once.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the guild editing screen (activity_update_chat_group_info).
 */
public abstract class ActivityUpdateChatGroupInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.EditText groupDescView;
    @NonNull
    public final android.widget.ImageView groupIconView;
    @NonNull
    public final android.widget.EditText groupNameView;

    /**
     * The view arguments follow field-name order, so a subclass must pass confirmTextView,
     * groupDescView, groupIconView and groupNameView in that sequence.
     */
    protected ActivityUpdateChatGroupInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmTextView
        , android.widget.EditText groupDescView
        , android.widget.ImageView groupIconView
        , android.widget.EditText groupNameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmTextView = confirmTextView;
        this.groupDescView = groupDescView;
        this.groupIconView = groupIconView;
        this.groupNameView = groupNameView;
    }
    @NonNull
    public static ActivityUpdateChatGroupInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityUpdateChatGroupInfoBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateChatGroupInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityUpdateChatGroupInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_chat_group_info, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityUpdateChatGroupInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // attachToRoot chooses between adding the tree to root and only borrowing root's layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateChatGroupInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityUpdateChatGroupInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_chat_group_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityUpdateChatGroupInfoBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The cast relies on the library mapping R.layout.activity_update_chat_group_info to this
        // binding type.
        return (ActivityUpdateChatGroupInfoBinding) bind(bindingComponent, view, R.layout.activity_update_chat_group_info);
    }
}
