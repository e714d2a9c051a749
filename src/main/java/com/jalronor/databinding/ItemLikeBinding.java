/*
 * Exposes the three views of the item_like layout, two text views and a RecyclerView, as final
 * fields and provides static factories for inflating that layout or wrapping a view already built
 * from it. Factories without a component supply DataBindingUtil's default component to their
 * deprecated counterparts. Those counterparts pass R.layout.item_like to the ViewDataBinding
 * helpers and cast the result.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Binding for the item_like row layout; each public field holds one view from that layout.
 */
public abstract class ItemLikeBinding extends ViewDataBinding {
    public final TextView moreView;
    /**
     * Only the view is held here; nothing in this binding sets its adapter or layout manager.
     */
    public final RecyclerView recyclerView;
    public final TextView timeView;

    /**
     * Views come in the alphabetical order of their field names; matching them to their layout
     * positions is the subclass's job.
     */
    protected ItemLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView moreView, RecyclerView recyclerView, TextView timeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moreView = moreView;
        this.recyclerView = recyclerView;
        this.timeView = timeView;
    }

    public static ItemLikeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Same as calling the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLikeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_like, root, attachToRoot, bindingComponent);
    }
    public static ItemLikeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLikeBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemLikeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_like, null, false, bindingComponent);
    }
    public static ItemLikeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLikeBinding bind(View view,
            Object bindingComponent) {
        return (ItemLikeBinding)bind(bindingComponent, view, R.layout.item_like);
    }

}
