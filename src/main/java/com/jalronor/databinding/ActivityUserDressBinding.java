/*
 * Holds the dress-up screen's two widgets, the emptyTextView label and a support-library
 * RecyclerView, and provides static factories for the activity_user_dress layout. Each factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and casts
 * to this type. When no component is given, it defaults the component through
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the dress-up screen (activity_user_dress).
 */
public abstract class ActivityUserDressBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView emptyTextView;
    /**
     * This is the android.support.v7 RecyclerView, so the layout must use the same class for the
     * subclass cast to succeed. The adapter and layout manager are not set here.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Stores the two views in parameter order, emptyTextView first and then recyclerView.
     */
    protected ActivityUserDressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView emptyTextView
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityUserDressBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityUserDressBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserDressBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // No parent and no attachment, so the caller adds the returned root itself, for example
        // through setContentView.
        return (ActivityUserDressBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_dress, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityUserDressBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUserDressBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityUserDressBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_dress, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityUserDressBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Looks up the binding for a view already inflated from activity_user_dress and casts it;
        // the result is annotated @Nullable.
        return (ActivityUserDressBinding) bind(bindingComponent, view, R.layout.activity_user_dress);
    }
}
