/*
 * Gives typed, final access to twenty-four views of the activity_friend_details layout, among them
 * an AppBarLayout with a Toolbar, a Banner, two RecyclerViews, a SmartRefreshLayout, a
 * SimpleDraweeView and a BlurringView. Static factories inflate R.layout.activity_friend_details
 * or bind to an existing tree. Each short overload supplies DataBindingUtil.getDefaultComponent()
 * and forwards to the overload that takes a component, which casts what ViewDataBinding returns to
 * this type. A subclass must find every view and hand it to the protected constructor, the only
 * place the fields are set.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

public abstract class ActivityFriendDetailsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.design.widget.AppBarLayout appbarlayout;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final com.xw.banner.Banner banner;
    /**
     * Found through the view id blurred_view, which is spelled differently from this field name;
     * the Impl stores it in slot 2.
     */
    @NonNull
    public final android.widget.RelativeLayout blurredView;
    /**
     * Found through the id blurring_view, the last slot (24) in the Impl's table.
     */
    @NonNull
    public final com.jalronor.view.BlurringView blurringView;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.TextView chatTextView;
    @NonNull
    public final android.widget.TextView countryTextView;
    @NonNull
    public final android.widget.TextView focusfansAddView;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final android.widget.TextView locationTextView;
    @NonNull
    public final android.widget.ImageView menuView;
    @NonNull
    public final android.widget.RelativeLayout petContainer;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView petView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * Has no entry in the Impl's id table; it arrives as slot 1 of the mapped array, and the Impl
     * clears its tag after construction.
     */
    @NonNull
    public final android.widget.RelativeLayout topView;
    @NonNull
    public final android.widget.TextView userBirthdateTextView;
    @NonNull
    public final android.support.v7.widget.RecyclerView userIconRecyclerView;
    @NonNull
    public final android.widget.TextView userIdTextView;
    @NonNull
    public final android.widget.TextView userNameTextView;
    @NonNull
    public final android.widget.TextView userRemarkTextView;
    /**
     * Parameters are in alphabetical order of field name. A subclass must pass them in exactly
     * this order, because swapping two arguments of the same type, such as the many TextViews or
     * the two RecyclerViews, would still compile.
     */
    protected ActivityFriendDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.support.design.widget.AppBarLayout appbarlayout
        , android.widget.ImageView backView
        , com.xw.banner.Banner banner
        , android.widget.RelativeLayout blurredView
        , com.jalronor.view.BlurringView blurringView
        , android.widget.LinearLayout bottomLayout
        , android.widget.TextView chatTextView
        , android.widget.TextView countryTextView
        , android.widget.TextView focusfansAddView
        , android.widget.TextView infoTextView
        , android.widget.TextView locationTextView
        , android.widget.ImageView menuView
        , android.widget.RelativeLayout petContainer
        , com.facebook.drawee.view.SimpleDraweeView petView
        , android.support.v7.widget.RecyclerView recyclerView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView titleTextView
        , android.support.v7.widget.Toolbar toolbar
        , android.widget.RelativeLayout topView
        , android.widget.TextView userBirthdateTextView
        , android.support.v7.widget.RecyclerView userIconRecyclerView
        , android.widget.TextView userIdTextView
        , android.widget.TextView userNameTextView
        , android.widget.TextView userRemarkTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarlayout = appbarlayout;
        this.backView = backView;
        this.banner = banner;
        this.blurredView = blurredView;
        this.blurringView = blurringView;
        this.bottomLayout = bottomLayout;
        this.chatTextView = chatTextView;
        this.countryTextView = countryTextView;
        this.focusfansAddView = focusfansAddView;
        this.infoTextView = infoTextView;
        this.locationTextView = locationTextView;
        this.menuView = menuView;
        this.petContainer = petContainer;
        this.petView = petView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleTextView = titleTextView;
        this.toolbar = toolbar;
        this.topView = topView;
        this.userBirthdateTextView = userBirthdateTextView;
        this.userIconRecyclerView = userIconRecyclerView;
        this.userIdTextView = userIdTextView;
        this.userNameTextView = userNameTextView;
        this.userRemarkTextView = userRemarkTextView;
    }
    @NonNull
    public static ActivityFriendDetailsBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and the default component, so the returned root is detached.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityFriendDetailsBinding bind(@android.support.annotation.NonNull final View view) {
        // Uses the default component; the result is annotated Nullable and should be checked.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFriendDetailsBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false means the caller attaches the returned binding's
        // root itself.
        return (ActivityFriendDetailsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_details, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityFriendDetailsBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Forwards root and attachToRoot with the default component; root supplies layout
        // parameters and, when attachToRoot is true, receives the inflated tree.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityFriendDetailsBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Same call as the two-argument form, but with the given parent and attach flag.
        return (ActivityFriendDetailsBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_friend_details, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityFriendDetailsBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Supplies R.layout.activity_friend_details with the view so the lookup targets this
        // layout.
        return (ActivityFriendDetailsBinding) bind(bindingComponent, view, R.layout.activity_friend_details);
    }
}
