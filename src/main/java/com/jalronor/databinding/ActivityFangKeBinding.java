/*
 * Holds the four views of the activity_fang_ke layout as final fields: a TextView, two
 * RecyclerViews and a SmartRefreshLayout from the com.scwang.smartrefresh library. It also
 * provides static factory methods for that layout. Inflation goes through
 * ViewDataBinding.inflateInternal and binding through ViewDataBinding.bind, both with
 * R.layout.activity_fang_ke. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). ActivityFangKeBindingImpl finds the views and passes them
 * to the protected constructor.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the visitors screen (activity_fang_ke).
 */
public abstract class ActivityFangKeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView addMultiView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView userIconRecyclerView;

    /**
     * recyclerView and userIconRecyclerView share a type, so only their position in this list
     * keeps them apart; the subclass must not swap them.
     */
    protected ActivityFangKeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addMultiView
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.support.v7.widget.RecyclerView userIconRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMultiView = addMultiView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.userIconRecyclerView = userIconRecyclerView;
    }
    @NonNull
    public static ActivityFangKeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the root's own layout attributes are not turned into
        // layout parameters.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityFangKeBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFangKeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // The cast relies on activity_fang_ke resolving to this binding type.
        return (ActivityFangKeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fang_ke, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityFangKeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // With a parent given, the inflater can build layout parameters for the root from that
        // parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFangKeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityFangKeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_fang_ke, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityFangKeBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Expects a view from activity_fang_ke; the layout id tells the library which binding
        // class to create.
        return (ActivityFangKeBinding) bind(bindingComponent, view, R.layout.activity_fang_ke);
    }
}
