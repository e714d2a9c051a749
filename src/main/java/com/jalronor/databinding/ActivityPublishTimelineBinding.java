/*
 * Gives typed handles to eleven views of the activity_publish_timeline layout, among them a
 * BaseEmotionView, a MessageEditText, two RecyclerViews and five ImageViews. Each inflate overload
 * resolves to ViewDataBinding.inflateInternal with R.layout.activity_publish_timeline, and each
 * bind overload resolves to ViewDataBinding.bind with the same id. DataBindingUtil's default
 * component is filled in when none is given, and the result is cast to this type.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the post editor screen (activity_publish_timeline).
 */
public abstract class ActivityPublishTimelineBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    /**
     * A custom view type that the binding only holds, adding no behaviour of its own.
     */
    @NonNull
    public final com.callador.view.BaseEmotionView baseEmotionView;
    @NonNull
    public final android.widget.ImageView closeImageView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final com.callador.view.MessageEditText contentEditText;
    @NonNull
    public final android.widget.ImageView emotionImageView;
    /**
     * Distinct from recyclerView below, so a subclass passes each one as its own argument.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView imageRecyclerView;
    @NonNull
    public final android.widget.ImageView picturesImageView;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.ImageView timelineCover;
    @NonNull
    public final android.widget.TextView txtNumView;

    /**
     * Eleven views in alphabetical order of field name. With five ImageViews, two TextViews and
     * two RecyclerViews, a misordered subclass call still compiles, so the order must be checked
     * by name.
     */
    protected ActivityPublishTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , com.callador.view.BaseEmotionView baseEmotionView
        , android.widget.ImageView closeImageView
        , android.widget.TextView confirmTextView
        , com.callador.view.MessageEditText contentEditText
        , android.widget.ImageView emotionImageView
        , android.support.v7.widget.RecyclerView imageRecyclerView
        , android.widget.ImageView picturesImageView
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.ImageView timelineCover
        , android.widget.TextView txtNumView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.baseEmotionView = baseEmotionView;
        this.closeImageView = closeImageView;
        this.confirmTextView = confirmTextView;
        this.contentEditText = contentEditText;
        this.emotionImageView = emotionImageView;
        this.imageRecyclerView = imageRecyclerView;
        this.picturesImageView = picturesImageView;
        this.recyclerView = recyclerView;
        this.timelineCover = timelineCover;
        this.txtNumView = txtNumView;
    }
    @NonNull
    public static ActivityPublishTimelineBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent through the two-argument overload and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityPublishTimelineBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPublishTimelineBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false means the returned root is unattached.
        return (ActivityPublishTimelineBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_timeline, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityPublishTimelineBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Passes the parent and attach flag through, adding the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPublishTimelineBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // If attachToRoot is true, the inflated layout is added to root as part of this call.
        return (ActivityPublishTimelineBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_timeline, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityPublishTimelineBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Uses the same layout id as inflate and casts the result to this type.
        return (ActivityPublishTimelineBinding) bind(bindingComponent, view, R.layout.activity_publish_timeline);
    }
}
