/*
 * Base type for the activity_preview layout, which exposes no view fields, only the root held by
 * ViewDataBinding. The inflate and bind overloads pass R.layout.activity_preview to
 * ViewDataBinding.inflateInternal or bind, and cast the result to this type. They add
 * DataBindingUtil's default component when the caller supplies none.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the preview screen (activity_preview).
 */
public abstract class ActivityPreviewBinding extends android.databinding.ViewDataBinding {

    /**
     * Takes no view arguments, so subclasses forward only the component, the root and the field
     * count.
     */
    protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);

    }
    @NonNull
    public static ActivityPreviewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached: no parent, attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityPreviewBinding bind(@android.support.annotation.NonNull final View view) {
        // Delegates to the component-taking bind with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // The layout id is fixed to activity_preview, and the returned binding is cast to this
        // type.
        return (ActivityPreviewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityPreviewBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityPreviewBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Forwards the parent and attach flag unchanged to the inflation.
        return (ActivityPreviewBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityPreviewBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Uses the same layout id as the inflate paths.
        return (ActivityPreviewBinding) bind(bindingComponent, view, R.layout.activity_preview);
    }
}
