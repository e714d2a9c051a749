/*
 * Declares typed references to the shop layout's views, plus static factories that inflate or
 * attach that layout through the data-binding library. Callers use inflate to build a new view
 * tree or bind to wrap one already inflated. Both routes pass R.layout.activity_shop to the
 * library and cast the result, and the subclass constructor fills every field once. The overloads
 * without a component argument forward to the deprecated ones with DataBindingUtil's default
 * component.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the shop screen (activity_shop).
 */
public abstract class ActivityShopBinding extends android.databinding.ViewDataBinding {
    /**
     * Each field holds the view whose layout id matches its name and is assigned once in the
     * constructor. ActivityShopBindingImpl supplies them from its id-to-slot table; for example,
     * buttonView comes from slot 7.
     */
    @NonNull
    public final android.widget.LinearLayout buttonView;
    @NonNull
    public final android.widget.TextView descView;
    @NonNull
    public final android.widget.TextView moneyView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.EditText numView;
    @NonNull
    public final android.widget.TextView payView;
    @NonNull
    public final android.widget.RadioButton radioButtonChongwu;
    @NonNull
    public final android.widget.RadioButton radioButtonChuangban;
    @NonNull
    public final android.widget.RadioButton radioButtonMeiri;
    @NonNull
    public final android.widget.RadioButton radioButtonVIP;
    @NonNull
    public final android.widget.RadioGroup radioGroupView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observed fields. ActivityShopBindingImpl passes 0, which
     * fits its onFieldChange never reporting a change. The view arguments arrive in field-name
     * order, not slot order.
     */
    protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buttonView
        , android.widget.TextView descView
        , android.widget.TextView moneyView
        , android.widget.TextView nameView
        , android.widget.EditText numView
        , android.widget.TextView payView
        , android.widget.RadioButton radioButtonChongwu
        , android.widget.RadioButton radioButtonChuangban
        , android.widget.RadioButton radioButtonMeiri
        , android.widget.RadioButton radioButtonVIP
        , android.widget.RadioGroup radioGroupView
        , android.support.v7.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
        this.descView = descView;
        this.moneyView = moneyView;
        this.nameView = nameView;
        this.numView = numView;
        this.payView = payView;
        this.radioButtonChongwu = radioButtonChongwu;
        this.radioButtonChuangban = radioButtonChuangban;
        this.radioButtonMeiri = radioButtonMeiri;
        this.radioButtonVIP = radioButtonVIP;
        this.radioGroupView = radioGroupView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static ActivityShopBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a hierarchy itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityShopBinding bind(@android.support.annotation.NonNull final View view) {
        // Wraps a view tree already inflated from the shop layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // The cast relies on the library returning the binding class registered for
        // R.layout.activity_shop.
        return (ActivityShopBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityShopBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShopBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout parameters.
        return (ActivityShopBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityShopBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityShopBinding) bind(bindingComponent, view, R.layout.activity_shop);
    }
}
