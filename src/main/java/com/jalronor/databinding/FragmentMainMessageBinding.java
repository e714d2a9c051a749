/*
 * Gives typed access to the sixteen views of fragment_main_message. They are a SmartRefreshLayout,
 * a RecyclerView, and three clickable LinearLayout rows for system, direct and group messages,
 * each with its own text, time and unread-count TextViews. The row for group messages also has an
 * icon. Static factories inflate the layout or bind a view tree already inflated from it. The
 * overloads without a component fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads. Those overloads send the fragment_main_message layout id to
 * ViewDataBinding and cast the binding it returns to this type.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_main_message; each public field holds a view of it that has an id.
 */
public abstract class FragmentMainMessageBinding extends android.databinding.ViewDataBinding {

    public final android.widget.ImageView groupIconView;
    public final android.widget.TextView groupMessageTextView;
    public final android.widget.LinearLayout groupMessageView;
    public final android.widget.TextView groupTimeTextView;
    public final android.widget.TextView groupUnreadMessageView;
    public final android.widget.TextView messageTextView;
    public final android.widget.LinearLayout messageView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView systemMessageTextView;
    public final android.widget.LinearLayout systemMessageView;
    public final android.widget.TextView systemTimeTextView;
    public final android.widget.TextView systemUnreadMessageView;
    public final android.widget.TextView timeTextView;
    public final android.widget.TextView tongXunLuView;
    public final android.widget.TextView unreadMessageView;

    /**
     * The sixteen views are assigned in declaration order, so a subclass must pass them in that
     * same alphabetical order rather than in layout order.
     */
    protected FragmentMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView groupIconView,
        android.widget.TextView groupMessageTextView,
        android.widget.LinearLayout groupMessageView,
        android.widget.TextView groupTimeTextView,
        android.widget.TextView groupUnreadMessageView,
        android.widget.TextView messageTextView,
        android.widget.LinearLayout messageView,
        android.support.v7.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.TextView systemMessageTextView,
        android.widget.LinearLayout systemMessageView,
        android.widget.TextView systemTimeTextView,
        android.widget.TextView systemUnreadMessageView,
        android.widget.TextView timeTextView,
        android.widget.TextView tongXunLuView,
        android.widget.TextView unreadMessageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupIconView = groupIconView;
        this.groupMessageTextView = groupMessageTextView;
        this.groupMessageView = groupMessageView;
        this.groupTimeTextView = groupTimeTextView;
        this.groupUnreadMessageView = groupUnreadMessageView;
        this.messageTextView = messageTextView;
        this.messageView = messageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.systemMessageTextView = systemMessageTextView;
        this.systemMessageView = systemMessageView;
        this.systemTimeTextView = systemTimeTextView;
        this.systemUnreadMessageView = systemUnreadMessageView;
        this.timeTextView = timeTextView;
        this.tongXunLuView = tongXunLuView;
        this.unreadMessageView = unreadMessageView;
    }

    /**
     * Delegates with the default component. The layout is added to root only when attachToRoot is
     * true, and a non-null root supplies layout parameters in either case.
     */
    public static FragmentMainMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMessageBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMainMessageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_message, root, attachToRoot, bindingComponent);
    }
    /**
     * Same as the parentless overload below, with DataBindingUtil's default component.
     */
    public static FragmentMainMessageBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMessageBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false return the inflated root detached.
        return (FragmentMainMessageBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_message, null, false, bindingComponent);
    }
    public static FragmentMainMessageBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMessageBinding bind(android.view.View view, Object bindingComponent) {
        // The cast throws ClassCastException if the view was bound by a different binding type.
        return (FragmentMainMessageBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_main_message);
    }
}
