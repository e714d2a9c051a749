/*
 * Declares typed references to the feedback layout's text input, list and confirm view, plus
 * static factories that inflate that layout or wrap an already inflated one through the
 * data-binding library. The overloads without a component argument forward to the deprecated ones
 * using DataBindingUtil's default component. The versions taking a component cast whatever the
 * library returns for R.layout.activity_suggestion. The subclass constructor assigns every field
 * once.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the feedback screen (activity_suggestion).
 */
public abstract class ActivitySuggestionBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.EditText contentEditText;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * ActivitySuggestionBindingImpl passes 0 as _localFieldCount. It supplies the three views from
     * slots 3, 1 and 2, in that argument order.
     */
    protected ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmView
        , android.widget.EditText contentEditText
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.contentEditText = contentEditText;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivitySuggestionBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the returned root view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivitySuggestionBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuggestionBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivitySuggestionBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivitySuggestionBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters for the inflated tree.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySuggestionBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivitySuggestionBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_suggestion, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivitySuggestionBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The view must come from R.layout.activity_suggestion for the cast to hold.
        return (ActivitySuggestionBinding) bind(bindingComponent, view, R.layout.activity_suggestion);
    }
}
