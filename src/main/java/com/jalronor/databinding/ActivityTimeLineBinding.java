/*
 * Declares typed references to the post layout's views, plus static factories that inflate or wrap
 * that layout through the data-binding library. The views include a CoordinatorLayout, a
 * SmartRefreshLayout, a comment list and a custom TimelinePhotosView. inflate builds a new view
 * tree and bind adopts one already inflated; each path passes R.layout.activity_time_line and
 * casts the result. The component-less overloads forward with DataBindingUtil's default component.
 * The subclass constructor assigns all seventeen final fields once.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the post screen (activity_time_line).
 */
public abstract class ActivityTimeLineBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView addCommentView;
    @NonNull
    public final android.support.v7.widget.RecyclerView commentRecyclerView;
    @NonNull
    public final android.widget.TextView commentView;
    @NonNull
    public final android.widget.TextView contentView;
    /**
     * Unlike the other fields, coordinator is the layout's root itself.
     * ActivityTimeLineBindingImpl takes it from slot 0, the slot the library reserves for the
     * root.
     */
    @NonNull
    public final android.support.design.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final android.widget.LinearLayout interestsController;
    @NonNull
    public final android.widget.TextView interestsView;
    @NonNull
    public final android.widget.TextView menuView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView superView;
    @NonNull
    public final android.widget.ImageView timelineCover;
    /**
     * A custom view from com.jalronor.view. The subclass casts slot 10 to it, so the layout
     * element with id timelinePhotosView must be that class or a subclass.
     */
    @NonNull
    public final com.jalronor.view.TimelinePhotosView timelinePhotosView;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.ImageView userIconView;
    @NonNull
    public final android.widget.TextView userNameView;
    /**
     * Keeps the exact spelling of the layout id R.id.vipVIew, which the subclass maps to slot 6.
     */
    @NonNull
    public final android.widget.ImageView vipVIew;

    /**
     * Arguments come in field-name order, and the subclass supplies them from slot numbers; for
     * example, addCommentView comes first, from bindings[16]. The subclass passes 0 for
     * _localFieldCount, matching an onFieldChange that never reports a change.
     */
    protected ActivityTimeLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addCommentView
        , android.support.v7.widget.RecyclerView commentRecyclerView
        , android.widget.TextView commentView
        , android.widget.TextView contentView
        , android.support.design.widget.CoordinatorLayout coordinator
        , android.widget.TextView emptyTextView
        , android.widget.LinearLayout interestsController
        , android.widget.TextView interestsView
        , android.widget.TextView menuView
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.TextView superView
        , android.widget.ImageView timelineCover
        , com.jalronor.view.TimelinePhotosView timelinePhotosView
        , android.widget.TextView tvShare
        , android.widget.ImageView userIconView
        , android.widget.TextView userNameView
        , android.widget.ImageView vipVIew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addCommentView = addCommentView;
        this.commentRecyclerView = commentRecyclerView;
        this.commentView = commentView;
        this.contentView = contentView;
        this.coordinator = coordinator;
        this.emptyTextView = emptyTextView;
        this.interestsController = interestsController;
        this.interestsView = interestsView;
        this.menuView = menuView;
        this.refreshLayout = refreshLayout;
        this.superView = superView;
        this.timelineCover = timelineCover;
        this.timelinePhotosView = timelinePhotosView;
        this.tvShare = tvShare;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
        this.vipVIew = vipVIew;
    }
    @NonNull
    public static ActivityTimeLineBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityTimeLineBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTimeLineBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityTimeLineBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_time_line, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityTimeLineBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters. With true, the tree is
        // added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityTimeLineBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityTimeLineBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_time_line, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityTimeLineBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The cast relies on the library mapping R.layout.activity_time_line to this binding type.
        return (ActivityTimeLineBinding) bind(bindingComponent, view, R.layout.activity_time_line);
    }
}
