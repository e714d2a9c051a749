/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_zhangdan layout as public final
 * fields and offers static factories that inflate or bind that layout. Overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to their deprecated
 * twins. Those twins pass R.layout.activity_zhangdan to inflateInternal or bind and cast the
 * result.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the bills screen (activity_zhangdan).
 */
public abstract class ActivityZhangdanBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    /**
     * Called only by a subclass once the views are found. Because refreshLayout's type comes from
     * the SmartRefresh library, that library must be on the classpath for this class to load.
     */
    protected ActivityZhangdanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    @NonNull
    public static ActivityZhangdanBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityZhangdanBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityZhangdanBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root whose XML layout params
        // are not applied; the caller attaches it.
        return (ActivityZhangdanBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zhangdan, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityZhangdanBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityZhangdanBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Passing a parent lets the inflater build layout params for it; attachToRoot decides
        // whether the root is also added to that parent.
        return (ActivityZhangdanBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_zhangdan, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityZhangdanBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityZhangdanBinding) bind(bindingComponent, view, R.layout.activity_zhangdan);
    }
}
