/*
 * Holds typed references to the twenty-two views of fragment_main_my, a profile screen with cover
 * and avatar images, name and id text, counters, action TextViews, a RecyclerView and a
 * SmartRefreshLayout. Static factories inflate the layout or attach to a view tree already
 * inflated from it. The overloads without a component argument fetch DataBindingUtil's default
 * component and delegate to the deprecated overloads. Those overloads pass the fragment_main_my
 * layout id to ViewDataBinding and cast the binding it returns to this type. Fields are set once
 * in the protected constructor.
 */
package com.jalronor.databinding;

import android.view.View;

/**
 * Base binding for fragment_main_my; each public field holds a view of it that has an id.
 */
public abstract class FragmentMainMyBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView addTimelineView;
    public final android.widget.TextView browseNumView;
    public final android.widget.TextView containerHintView;
    public final android.widget.TextView editView;
    public final android.widget.TextView fangKeView;
    public final android.widget.TextView fansNumView;
    public final android.widget.TextView friendsView;
    public final android.widget.TextView infoTextView;
    public final android.widget.TextView likeView;
    public final android.widget.TextView moneyView;
    public final android.widget.TextView payRechargeView;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.widget.TextView settingView;
    public final android.widget.TextView shareView;
    public final android.widget.ImageView userCoverView;
    public final android.widget.TextView userDressView;
    public final android.widget.ImageView userIconImageView;
    public final android.widget.TextView userIdTextView;
    public final android.widget.TextView userNameTextView;
    /**
     * vipVIew and vipView are separate fields holding separate views from the layout. Their names
     * differ only in the case of one letter, so callers must use the exact spelling of the view
     * they mean.
     */
    public final android.widget.TextView vipVIew;
    public final android.widget.TextView vipView;

    /**
     * All twenty-two views must be passed in the declaration order below. Since most are
     * TextViews, mixing up two arguments still compiles and silently swaps the fields.
     */
    protected FragmentMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView addTimelineView,
        android.widget.TextView browseNumView,
        android.widget.TextView containerHintView,
        android.widget.TextView editView,
        android.widget.TextView fangKeView,
        android.widget.TextView fansNumView,
        android.widget.TextView friendsView,
        android.widget.TextView infoTextView,
        android.widget.TextView likeView,
        android.widget.TextView moneyView,
        android.widget.TextView payRechargeView,
        android.support.v7.widget.RecyclerView recyclerView,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
        android.widget.TextView settingView,
        android.widget.TextView shareView,
        android.widget.ImageView userCoverView,
        android.widget.TextView userDressView,
        android.widget.ImageView userIconImageView,
        android.widget.TextView userIdTextView,
        android.widget.TextView userNameTextView,
        android.widget.TextView vipVIew,
        android.widget.TextView vipView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTimelineView = addTimelineView;
        this.browseNumView = browseNumView;
        this.containerHintView = containerHintView;
        this.editView = editView;
        this.fangKeView = fangKeView;
        this.fansNumView = fansNumView;
        this.friendsView = friendsView;
        this.infoTextView = infoTextView;
        this.likeView = likeView;
        this.moneyView = moneyView;
        this.payRechargeView = payRechargeView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.settingView = settingView;
        this.shareView = shareView;
        this.userCoverView = userCoverView;
        this.userDressView = userDressView;
        this.userIconImageView = userIconImageView;
        this.userIdTextView = userIdTextView;
        this.userNameTextView = userNameTextView;
        this.vipVIew = vipVIew;
        this.vipView = vipView;
    }

    /**
     * Uses the default component; a non-null root supplies layout parameters, and attachToRoot
     * decides whether the view is added to it.
     */
    public static FragmentMainMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // ViewDataBinding inflates the fragment_main_my layout and returns the binding it creates
        // for that layout id.
        return (FragmentMainMyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_my, root, attachToRoot, bindingComponent);
    }
    public static FragmentMainMyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMyBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root is returned unattached and without parent layout
        // parameters.
        return (FragmentMainMyBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.jalronor.R.layout.fragment_main_my, null, false, bindingComponent);
    }
    public static FragmentMainMyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMainMyBinding bind(android.view.View view, Object bindingComponent) {
        // The cast throws ClassCastException if the view tree belongs to a binding of another
        // type.
        return (FragmentMainMyBinding)bind(bindingComponent, view, com.jalronor.R.layout.fragment_main_my);
    }
}
