/*
 * Gives typed access to the six views with ids in the fragment_payrecharge layout: a text view,
 * two radio buttons, a radio group, a recycler view and a confirm text view. The static inflate
 * and bind methods hand the layout's resource id to the ViewDataBinding base and cast what it
 * returns to this type. Overloads without a component argument look up DataBindingUtil's default
 * component and delegate to the deprecated overloads that take one.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_payrecharge; each public field holds a view of it that has an id.
 */
public abstract class FragmentPayrechargeBinding extends android.databinding.ViewDataBinding {

    /**
     * The view fields are final and set once in the constructor, so each keeps pointing at the
     * same view for the binding's life.
     */
    public final android.widget.TextView chargeView;
    public final android.widget.RadioButton radioButtonAliPay;
    public final android.widget.RadioButton radioButtonWeChat;
    public final android.widget.RadioGroup radioGroupView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.TextView tvConfirm;

    /**
     * Subclasses pass the views they found in the inflated tree; the arguments come in field-name
     * order, not in layout order, so each view must be matched to its parameter by type and name.
     */
    protected FragmentPayrechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView chargeView,
        android.widget.RadioButton radioButtonAliPay,
        android.widget.RadioButton radioButtonWeChat,
        android.widget.RadioGroup radioGroupView,
        android.support.v7.widget.RecyclerView recyclerView,
        android.widget.TextView tvConfirm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeView = chargeView;
        this.radioButtonAliPay = radioButtonAliPay;
        this.radioButtonWeChat = radioButtonWeChat;
        this.radioGroupView = radioGroupView;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
    }

    /**
     * Adds the default component; root and attachToRoot pass through unchanged to the
     * four-argument overload.
     */
    public static FragmentPayrechargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayrechargeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentPayrechargeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_payrecharge, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent given, this path inflates with a null root and attachToRoot false, so the
     * root view comes back unattached.
     */
    public static FragmentPayrechargeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayrechargeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentPayrechargeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_payrecharge, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_payrecharge, using the default component.
     */
    public static FragmentPayrechargeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPayrechargeBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the base which binding to build for the view; the cast assumes that
        // binding extends this class.
        return (FragmentPayrechargeBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_payrecharge);
    }
}
