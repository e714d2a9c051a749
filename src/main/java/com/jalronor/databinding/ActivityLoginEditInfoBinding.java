/*
 * Declares the typed view fields for the profile-editing layout used after login, and the static
 * entry points that inflate it or attach to an existing tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload in the library bind call, both with
 * R.layout.activity_login_edit_info. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Unlike most of these bindings, the root LinearLayout is
 * itself a public field, viewLayout.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the first profile screen (activity_login_edit_info).
 */
public abstract class ActivityLoginEditInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView backLoginView;
    @NonNull
    public final android.widget.TextView birthDateTextView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    /**
     * An ImageView rather than an input widget, so choosing a picture has to be handled by whoever
     * uses the binding.
     */
    @NonNull
    public final android.widget.ImageView userIconView;
    @NonNull
    public final android.widget.EditText userNameView;
    /**
     * The subclass fills this from slot 0 of the bindings array, which holds the root of the
     * inflated layout.
     */
    @NonNull
    public final android.widget.LinearLayout viewLayout;

    /**
     * Parameters are in alphabetical order of field name. backLoginView, birthDateTextView and
     * confirmTextView are all TextView, so their order must match exactly, or the widgets are
     * silently crossed.
     */
    protected ActivityLoginEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView backLoginView
        , android.widget.TextView birthDateTextView
        , android.widget.TextView confirmTextView
        , android.widget.ImageView userIconView
        , android.widget.EditText userNameView
        , android.widget.LinearLayout viewLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLoginView = backLoginView;
        this.birthDateTextView = birthDateTextView;
        this.confirmTextView = confirmTextView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
        this.viewLayout = viewLayout;
    }
    @NonNull
    public static ActivityLoginEditInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityLoginEditInfoBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginEditInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // Returns a root with no parent, because the parent is null and attachToRoot is false.
        return (ActivityLoginEditInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_edit_info, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityLoginEditInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginEditInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityLoginEditInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_edit_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityLoginEditInfoBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Builds the subclass registered for R.layout.activity_login_edit_info over a view that is
        // expected to be that layout's root.
        return (ActivityLoginEditInfoBinding) bind(bindingComponent, view, R.layout.activity_login_edit_info);
    }
}
