/*
 * Exposes four views of the activity_group_notices layout as final fields: an ImageView, a
 * RecyclerView, a SmartRefreshLayout and a TextView. Static factories inflate
 * R.layout.activity_group_notices or bind to a tree already built from it. The one- and
 * three-argument factories fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * versions that take a component, which call ViewDataBinding and cast its result to this type.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

public abstract class ActivityGroupNoticesBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleView;
    /**
     * Parameter order is alphabetical by field name (backView, recyclerView, refreshLayout,
     * titleView), which differs from the slot order the Impl uses.
     */
    protected ActivityGroupNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
    }
    @NonNull
    public static ActivityGroupNoticesBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityGroupNoticesBinding bind(@android.support.annotation.NonNull final View view) {
        // The result is Nullable, so check it before reading the fields.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGroupNoticesBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must add
        // itself.
        return (ActivityGroupNoticesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_notices, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityGroupNoticesBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityGroupNoticesBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // root can supply layout parameters and receives the tree when attachToRoot is true.
        return (ActivityGroupNoticesBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_group_notices, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityGroupNoticesBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Pairs the view with R.layout.activity_group_notices for the lookup.
        return (ActivityGroupNoticesBinding) bind(bindingComponent, view, R.layout.activity_group_notices);
    }
}
