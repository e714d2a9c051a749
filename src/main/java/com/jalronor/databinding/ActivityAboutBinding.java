package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the about screen (activity_about).
 */
public abstract class ActivityAboutBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView appNameTextView;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.widget.TextView versionTextView;
    @NonNull
    public final android.webkit.WebView webView;

    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appNameTextView
        , android.widget.ImageView backView
        , android.widget.TextView titleTextView
        , android.widget.TextView versionTextView
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameTextView = appNameTextView;
        this.backView = backView;
        this.titleTextView = titleTextView;
        this.versionTextView = versionTextView;
        this.webView = webView;
    }
    @NonNull
    public static ActivityAboutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityAboutBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityAboutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityAboutBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityAboutBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityAboutBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityAboutBinding) bind(bindingComponent, view, R.layout.activity_about);
    }
}
