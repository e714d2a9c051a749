/*
 * Gives typed access to the back ImageView, the RecyclerView and the title TextView of the
 * activity_more_friend layout. The static methods hand R.layout.activity_more_friend to
 * ViewDataBinding's inflateInternal or bind, then cast the result. Overloads without a component
 * argument fetch DataBindingUtil's default component first, so every call ends in one of two
 * paths, inflate or bind.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the more friends screen (activity_more_friend).
 */
public abstract class ActivityMoreFriendBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Stores the views handed in by the subclass in the order backView, recyclerView,
     * titleTextView, which need not match slot order.
     */
    protected ActivityMoreFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static ActivityMoreFriendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and attachToRoot false, using the default
        // component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityMoreFriendBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoreFriendBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // Inflates detached: with no parent, the root gets no layout parameters from one.
        return (ActivityMoreFriendBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_friend, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityMoreFriendBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMoreFriendBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The parent and attach flag pass straight through to the layout inflation.
        return (ActivityMoreFriendBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_more_friend, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityMoreFriendBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The argument order differs from the public signature: component first, then view, then
        // layout id.
        return (ActivityMoreFriendBinding) bind(bindingComponent, view, R.layout.activity_more_friend);
    }
}
