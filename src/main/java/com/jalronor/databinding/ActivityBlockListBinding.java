/*
 * Declares typed handles for the views of the activity_block_list layout, together with the static
 * ways of obtaining them. Every inflate and bind overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, called with
 * R.layout.activity_block_list. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). ActivityBlockListBindingImpl supplies the ImageView,
 * TextView and RecyclerView to the protected constructor, so callers read them from final fields
 * instead of looking them up by id.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the block list screen (activity_block_list).
 */
public abstract class ActivityBlockListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * Each view arrives already cast by the subclass and is stored once in a final field.
     * _localFieldCount tells the base class how many observable fields it must track.
     */
    protected ActivityBlockListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.TextView emptyTextView
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityBlockListBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root element's layout attributes
        // are not turned into layout parameters. The three-argument overload accepts a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityBlockListBinding bind(@android.support.annotation.NonNull final View view) {
        // Meant for a view that was already inflated from activity_block_list; it attaches a
        // binding without inflating again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBlockListBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // The cast holds only while this layout id resolves to an ActivityBlockListBinding
        // instance.
        return (ActivityBlockListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_block_list, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityBlockListBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBlockListBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityBlockListBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_block_list, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityBlockListBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The layout id is passed along so the library can pick the binding class that matches the
        // view.
        return (ActivityBlockListBinding) bind(bindingComponent, view, R.layout.activity_block_list);
    }
}
