/*
 * Declares the ten view fields of the item_timeline row and the static factories that create a
 * binding for it. The inflate overloads build the view tree from R.layout.item_timeline and return
 * the binding the runtime produced, while bind wraps a view already inflated from that layout.
 * Each short overload fills in DataBindingUtil's default component and forwards to the deprecated
 * one that takes it. The fields are final and set once by the constructor, so a subclass must pass
 * every view in the constructor's argument order.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;
import com.jalronor.view.TimelinePhotosView;

/**
 * Binding for the item_timeline row layout; each public field holds one view from that layout.
 */
public abstract class ItemTimelineBinding extends ViewDataBinding {
    public final TextView commentView;
    public final TextView contentView;
    public final LinearLayout interestsController;
    public final TextView interestsView;
    public final TextView superView;
    public final TimelinePhotosView timelinePhotosView;
    public final ImageView userIconView;
    public final TextView userNameView;
    public final LinearLayout userView;
    public final TextView vipVIew;

    /**
     * _localFieldCount is the number of observable fields the runtime tracks; the subclass in this
     * package passes 0.
     */
    protected ItemTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView commentView, TextView contentView, LinearLayout interestsController, TextView interestsView, TextView superView, TimelinePhotosView timelinePhotosView, ImageView userIconView, TextView userNameView, LinearLayout userView, TextView vipVIew) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentView = commentView;
        this.contentView = contentView;
        this.interestsController = interestsController;
        this.interestsView = interestsView;
        this.superView = superView;
        this.timelinePhotosView = timelinePhotosView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
        this.userView = userView;
        this.vipVIew = vipVIew;
    }

    /**
     * When root is non-null but attachToRoot is false, the parent only supplies layout parameters
     * and the row is not added to it.
     */
    public static ItemTimelineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes no parent, so the row's root element gets no layout parameters from a parent and is
     * returned detached.
     */
    public static ItemTimelineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        return (ItemTimelineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_timeline, null, false, bindingComponent);
    }
    /**
     * The view must be the root of an item_timeline inflation; the runtime's result is cast to
     * this type.
     */
    public static ItemTimelineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTimelineBinding bind(View view,
            Object bindingComponent) {
        return (ItemTimelineBinding)bind(bindingComponent, view, R.layout.item_timeline);
    }

}
