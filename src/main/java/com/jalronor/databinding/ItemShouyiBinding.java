/*
 * Gives typed access to the item_shouyi layout's three text views and its viewLayout, along with
 * static inflate and bind helpers. The inflate paths use ViewDataBinding.inflateInternal with
 * R.layout.item_shouyi, and the bind paths use the library's bind. Overloads that omit a component
 * pass DataBindingUtil.getDefaultComponent(). Every view is stored in a final field set by the
 * constructor, so the binding always refers to the views it was created with.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

public abstract class ItemShouyiBinding extends ViewDataBinding {
    public final TextView moneyView;
    public final TextView timeView;
    public final TextView titleView;
    public final LinearLayout viewLayout;

    /**
     * A subclass passes the located views here. A field count of zero means no observable fields
     * are watched.
     */
    protected ItemShouyiBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView moneyView, TextView timeView, TextView titleView, LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.moneyView = moneyView;
        this.timeView = timeView;
        this.titleView = titleView;
        this.viewLayout = viewLayout;
    }

    public static ItemShouyiBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are passed along unchanged. With false, the caller must
        // attach the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShouyiBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemShouyiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shouyi, root, attachToRoot, bindingComponent);
    }
    public static ItemShouyiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShouyiBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent and no attachment, so the returned root is not yet in any hierarchy.
        return (ItemShouyiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shouyi, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that already exists, using the default component.
     */
    public static ItemShouyiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShouyiBinding bind(View view,
            Object bindingComponent) {
        // Gets the binding for this layout id from the base class and casts it.
        return (ItemShouyiBinding)bind(bindingComponent, view, R.layout.item_shouyi);
    }

}
