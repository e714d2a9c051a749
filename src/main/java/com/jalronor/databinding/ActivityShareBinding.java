/*
 * Wraps the activity_share layout's ImageView and TextView as public final fields. It also
 * supplies static factories that inflate that layout or bind an existing view to it. The
 * default-component overloads fetch DataBindingUtil's component and delegate. The component-taking
 * overloads call inflateInternal or bind with R.layout.activity_share.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the invitation screen (activity_share).
 */
public abstract class ActivityShareBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView qrCodeImageView;
    @NonNull
    public final android.widget.TextView shareView;

    /**
     * Sets the two fields once; a subclass passes the ImageView first, then the TextView.
     */
    protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView qrCodeImageView
        , android.widget.TextView shareView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qrCodeImageView = qrCodeImageView;
        this.shareView = shareView;
    }
    @NonNull
    public static ActivityShareBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityShareBinding bind(@android.support.annotation.NonNull final View view) {
        // Accepts a view already inflated from activity_share and uses the default component; it
        // may return null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned unattached.
        return (ActivityShareBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityShareBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityShareBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // With attachToRoot true, the tree joins root; otherwise root only lends its layout
        // parameters.
        return (ActivityShareBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityShareBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The library picks the binding class from the layout id, and the result is cast to
        // ActivityShareBinding.
        return (ActivityShareBinding) bind(bindingComponent, view, R.layout.activity_share);
    }
}
