/*
 * Exposes the eleven views of the item_match layout, from image and text views to a plain View and
 * a drawee image view, as final fields. It also supplies static factories that inflate that layout
 * or bind to a view already inflated from it. Factories without a component pass DataBindingUtil's
 * default one to their deprecated partners, which give R.layout.item_match to the ViewDataBinding
 * helpers and cast the result to this type. Every field is assigned once, in the constructor, so
 * the set of views cannot change afterwards.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.jalronor.R;

/**
 * Binding for the item_match row layout; each public field holds one view from that layout.
 */
public abstract class ItemMatchBinding extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final TextView countryTextView;
    public final ImageView coverImageView;
    public final ImageView imageView;
    /**
     * Declared as plain View, so any method beyond View's needs a cast.
     */
    public final View lineView;
    public final TextView locationTextView;
    /**
     * Typed as SimpleDraweeView, so callers get that class's methods without a cast.
     */
    public final SimpleDraweeView petView;
    public final ImageView slidedLeftImageView;
    public final ImageView slidedRightImageView;
    public final TextView userBirthdateTextView;
    public final TextView userNameTextView;

    /**
     * The eleven parameters follow the alphabetical order of the field names, not the order of the
     * views in the layout.
     */
    protected ItemMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomLayout, TextView countryTextView, ImageView coverImageView, ImageView imageView, View lineView, TextView locationTextView, SimpleDraweeView petView, ImageView slidedLeftImageView, ImageView slidedRightImageView, TextView userBirthdateTextView, TextView userNameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.countryTextView = countryTextView;
        this.coverImageView = coverImageView;
        this.imageView = imageView;
        this.lineView = lineView;
        this.locationTextView = locationTextView;
        this.petView = petView;
        this.slidedLeftImageView = slidedLeftImageView;
        this.slidedRightImageView = slidedRightImageView;
        this.userBirthdateTextView = userBirthdateTextView;
        this.userNameTextView = userNameTextView;
    }

    public static ItemMatchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match, root, attachToRoot, bindingComponent);
    }
    public static ItemMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // No parent is given, so the row comes back detached and the caller attaches it.
        return (ItemMatchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_match, null, false, bindingComponent);
    }
    public static ItemMatchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMatchBinding bind(View view,
            Object bindingComponent) {
        return (ItemMatchBinding)bind(bindingComponent, view, R.layout.item_match);
    }

}
