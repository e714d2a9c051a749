/*
 * Holds seven views of the activity_pay_recharge layout: an ImageView, four TextViews, a TabLayout
 * and a ViewPager. The static factories resolve instances by R.layout.activity_pay_recharge. They
 * either inflate a new tree through ViewDataBinding.inflateInternal or bind an existing one
 * through ViewDataBinding.bind. The shorter overloads supply DataBindingUtil's default component
 * and delegate to the longer ones.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the wallet screen (activity_pay_recharge).
 */
public abstract class ActivityPayRechargeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView moneyTypeView;
    @NonNull
    public final android.widget.TextView moneyView;
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView transformView;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.widget.TextView zhangdanView;

    /**
     * The seven views are taken in alphabetical order of field name, and the subclass must follow
     * this order exactly. Four of them share the TextView type, so swapping two of those would
     * still compile.
     */
    protected ActivityPayRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView moneyTypeView
        , android.widget.TextView moneyView
        , android.support.design.widget.TabLayout tabLayout
        , android.widget.TextView transformView
        , android.support.v4.view.ViewPager viewPager
        , android.widget.TextView zhangdanView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.moneyTypeView = moneyTypeView;
        this.moneyView = moneyView;
        this.tabLayout = tabLayout;
        this.transformView = transformView;
        this.viewPager = viewPager;
        // Every field is final, so the views cannot be replaced after construction.
        this.zhangdanView = zhangdanView;
    }
    @NonNull
    public static ActivityPayRechargeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses no parent and attachToRoot false, through the two-argument overload.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityPayRechargeBinding bind(@android.support.annotation.NonNull final View view) {
        // Uses the same default component as the inflate shortcuts.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayRechargeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // The layout id is fixed here, so this factory only produces the activity_pay_recharge
        // layout.
        return (ActivityPayRechargeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_recharge, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityPayRechargeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPayRechargeBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true, the layout is added to root during inflation, and the binding is
        // still returned.
        return (ActivityPayRechargeBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_recharge, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityPayRechargeBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Uses the same fixed layout id and casts the result to this type.
        return (ActivityPayRechargeBinding) bind(bindingComponent, view, R.layout.activity_pay_recharge);
    }
}
