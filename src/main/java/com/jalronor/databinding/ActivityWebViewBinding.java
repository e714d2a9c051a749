/*
 * Exposes six views of the activity_web_view layout as public final fields, among them a WebView,
 * and offers static factories that inflate or bind that layout. Each factory without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component. Those twins
 * pass R.layout.activity_web_view to inflateInternal or bind and cast the result to this type.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the web page screen (activity_web_view).
 */
public abstract class ActivityWebViewBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView messageTimeView;
    @NonNull
    public final android.widget.TextView messageTitleView;
    @NonNull
    public final android.widget.LinearLayout messageView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final android.webkit.WebView webView;

    /**
     * Only the concrete subclass calls this, passing views it found by id; the fields keep these
     * references for the binding's life, so callers can reach a view without findViewById.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.TextView messageTimeView
        , android.widget.TextView messageTitleView
        , android.widget.LinearLayout messageView
        , android.widget.TextView titleTextView
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.messageTimeView = messageTimeView;
        this.messageTitleView = messageTitleView;
        this.messageView = messageView;
        this.titleTextView = titleTextView;
        this.webView = webView;
    }
    @NonNull
    public static ActivityWebViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityWebViewBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // With a null parent and attachToRoot false, the root's XML layout params are not resolved
        // against any parent and nothing is attached; the caller adds the root itself.
        return (ActivityWebViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityWebViewBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityWebViewBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; the binding is returned
        // either way.
        return (ActivityWebViewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityWebViewBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The layout id selects which binding the library builds for the view; the cast then
        // narrows it to this type.
        return (ActivityWebViewBinding) bind(bindingComponent, view, R.layout.activity_web_view);
    }
}
