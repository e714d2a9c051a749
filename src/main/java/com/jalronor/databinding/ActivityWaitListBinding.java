/*
 * Exposes two views of the activity_wait_list layout as public final fields and offers static
 * factories that inflate or bind that layout and return this type. Every overload without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 * Those twins call inflateInternal or bind with R.layout.activity_wait_list and cast the result to
 * this type.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the join requests screen (activity_wait_list).
 */
public abstract class ActivityWaitListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView menuView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Only subclasses call this, after they have looked up the views; the fields are set once here
     * and cannot change afterwards.
     */
    protected ActivityWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView menuView
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuView = menuView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityWaitListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityWaitListBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWaitListBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // Passing a null parent and false inflates the layout without attaching it anywhere, so
        // the caller must add the returned root to a view hierarchy itself.
        return (ActivityWaitListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wait_list, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityWaitListBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWaitListBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityWaitListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_wait_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityWaitListBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The layout id tells the library which binding to build for the given view; the result is
        // then cast to this type.
        return (ActivityWaitListBinding) bind(bindingComponent, view, R.layout.activity_wait_list);
    }
}
