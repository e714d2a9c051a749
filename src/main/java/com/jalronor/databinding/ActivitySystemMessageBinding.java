/*
 * Declares typed references to the system-message layout's title, delete control,
 * SmartRefreshLayout and list, plus static factories that build or wrap that layout through the
 * data-binding library. inflate creates a new tree and bind adopts an existing one. Both pass
 * R.layout.activity_system_message and cast the result, and the component-less overloads forward
 * with DataBindingUtil's default component. The subclass constructor assigns every field exactly
 * once.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the system messages screen (activity_system_message).
 */
public abstract class ActivitySystemMessageBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView deleteMessage;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    /**
     * The refresh container comes from the SmartRefreshLayout library. The subclass casts slot 3
     * to this type, so the layout element with this id must be that class.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * The view arguments follow field-name order. ActivitySystemMessageBindingImpl passes slots 2,
     * 4, 3 and 1, and a _localFieldCount of 0.
     */
    protected ActivitySystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView deleteMessage
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteMessage = deleteMessage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    @NonNull
    public static ActivitySystemMessageBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivitySystemMessageBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivitySystemMessageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivitySystemMessageBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // attachToRoot decides whether the new tree is added to root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySystemMessageBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivitySystemMessageBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_system_message, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivitySystemMessageBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The cast relies on the library mapping R.layout.activity_system_message to this binding
        // type.
        return (ActivitySystemMessageBinding) bind(bindingComponent, view, R.layout.activity_system_message);
    }
}
