/*
 * Gives typed access to the item_payrecharge layout's two text views and its inner linear layout,
 * along with static inflate and bind helpers. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.item_payrecharge, and the bind overloads go
 * through the library's bind. Variants without a component fall back to
 * DataBindingUtil.getDefaultComponent(). The fields are final and set in the constructor, so
 * callers read the views directly and never look them up by id.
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

public abstract class ItemPayrechargeBinding extends ViewDataBinding {
    public final TextView coinView;
    public final TextView moneyView;
    public final LinearLayout viewLayout;

    /**
     * Called by a subclass after it has resolved the views. A local field count of zero means no
     * observable fields are watched.
     */
    protected ItemPayrechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView coinView, TextView moneyView, LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinView = coinView;
        this.moneyView = moneyView;
        this.viewLayout = viewLayout;
    }

    public static ItemPayrechargeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The parent is used for layout parameters. The view is added to that parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayrechargeBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemPayrechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payrecharge, root, attachToRoot, bindingComponent);
    }
    public static ItemPayrechargeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayrechargeBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given and nothing is attached, so the caller decides where the returned
        // root goes.
        return (ItemPayrechargeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payrecharge, null, false, bindingComponent);
    }
    /**
     * Binds an existing item_payrecharge view tree rather than inflating a new one.
     */
    public static ItemPayrechargeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPayrechargeBinding bind(View view,
            Object bindingComponent) {
        // Asks the base class for the binding tied to this layout id and casts it to this type.
        return (ItemPayrechargeBinding)bind(bindingComponent, view, R.layout.item_payrecharge);
    }

}
