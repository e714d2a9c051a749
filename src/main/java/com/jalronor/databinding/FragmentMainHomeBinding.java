/*
 * Exposes the five views of the fragment_main_home layout as final fields, including the
 * RelativeLayout named blurredView, the two TextViews and the tab and pager pair. Static inflate
 * and bind factories either create the layout or wrap a view tree already inflated from it. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads send the fragment_main_home layout id through
 * ViewDataBinding and cast the binding it returns to this type.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_main_home; each public field holds a view of it that has an id.
 */
public abstract class FragmentMainHomeBinding extends android.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout blurredView;
    public final android.widget.TextView monsterAttackView;
    public final android.widget.TextView rankView;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The parameters follow the field declaration order, and a subclass must pass its views in
     * exactly that order.
     */
    protected FragmentMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.RelativeLayout blurredView,
        android.widget.TextView monsterAttackView,
        android.widget.TextView rankView,
        android.support.design.widget.TabLayout tabLayout,
        android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurredView = blurredView;
        this.monsterAttackView = monsterAttackView;
        this.rankView = rankView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentMainHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When root is non-null, its layout parameters are applied to the inflated view.
        // attachToRoot decides whether the view is also added to root.
        return (FragmentMainHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainHomeBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (FragmentMainHomeBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_home, null, false, bindingComponent);
    }
    public static FragmentMainHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainHomeBinding bind(android.view.View view, Object bindingComponent) {
        // The cast throws ClassCastException if the binding found for the view is of another type.
        return (FragmentMainHomeBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_main_home);
    }
}
