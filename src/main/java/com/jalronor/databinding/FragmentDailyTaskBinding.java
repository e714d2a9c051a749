/*
 * Holds the RecyclerView from the fragment_daily_task layout and offers static factories that
 * either inflate that layout or bind to a view already inflated from it. Each inflate or bind
 * overload without a component argument forwards to its deprecated twin with DataBindingUtil's
 * default component. The twin then casts the result of inflateInternal or bind to this type.
 */
package com.jalronor.databinding;

import android.view.View;

public abstract class FragmentDailyTaskBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The recyclerView argument is the slot that the implementation class takes from its mapped
     * view array, so it must be the view with id recyclerView.
     */
    protected FragmentDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static FragmentDailyTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDailyTaskBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentDailyTaskBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_daily_task, root, attachToRoot, bindingComponent);
    }
    public static FragmentDailyTaskBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDailyTaskBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and a false attach flag leave the new root detached from any ViewGroup and
        // without parent layout params.
        return (FragmentDailyTaskBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_daily_task, null, false, bindingComponent);
    }
    public static FragmentDailyTaskBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentDailyTaskBinding bind(android.view.View view, Object bindingComponent) {
        // The view passed must come from fragment_daily_task, because the result is cast to this
        // type.
        return (FragmentDailyTaskBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_daily_task);
    }
}
