/*
 * Exposes the views of the fragment_main_community layout as typed, final fields and offers static
 * factories that either inflate that layout or attach to a view tree already inflated from it. The
 * factories without a component argument fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those overloads hand the fragment_main_community layout id to
 * ViewDataBinding and cast the binding it returns to this type. A subclass supplies the three
 * views through the protected constructor, and the fields never change after that.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_main_community; each public field holds a view of it that has an id.
 */
public abstract class FragmentMainCommunityBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView addTimelineView;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * The views arrive already found in the inflated tree. _localFieldCount is the number of
     * observable fields the subclass tracks, and it is passed to ViewDataBinding unchanged.
     */
    protected FragmentMainCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addTimelineView,
        android.support.design.widget.TabLayout tabLayout,
        android.support.v4.view.ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimelineView = addTimelineView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static FragmentMainCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainCommunityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FragmentMainCommunityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_community, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainCommunityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainCommunityBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root is returned detached, and
        // no layout parameters from a parent are applied to it.
        return (FragmentMainCommunityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_community, null, false, bindingComponent);
    }
    public static FragmentMainCommunityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainCommunityBinding bind(android.view.View view, Object bindingComponent) {
        return (FragmentMainCommunityBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_main_community);
    }
}
