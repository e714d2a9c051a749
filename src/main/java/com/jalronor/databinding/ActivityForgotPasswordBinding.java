/*
 * Holds typed, final references to seven views of the activity_forgot_password layout, and offers
 * static factories that either inflate that layout or attach to a view tree already built from it.
 * Each short overload fills in DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes a binding component. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_forgot_password and casts the result to this type. The fields are set only in
 * the protected constructor, so a subclass must locate every view before calling it.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

public abstract class ActivityForgotPasswordBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.EditText passwordConfirmEditText;
    @NonNull
    public final android.widget.EditText passwordEditText;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.TextView sendAuthCodeTextView;
    /**
     * Each field is final and marked NonNull, so the subclass must pass views it has already found
     * in the inflated tree; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.EditText codeEditText
        , android.widget.TextView confirmView
        , android.widget.EditText passwordConfirmEditText
        , android.widget.EditText passwordEditText
        , android.widget.EditText phoneEditText
        , android.widget.TextView sendAuthCodeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.codeEditText = codeEditText;
        this.confirmView = confirmView;
        this.passwordConfirmEditText = passwordConfirmEditText;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.sendAuthCodeTextView = sendAuthCodeTextView;
    }
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityForgotPasswordBinding bind(@android.support.annotation.NonNull final View view) {
        // Annotated Nullable, so callers should check the result before reading the view fields.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false means the new root comes back detached, and the
        // caller must add it to a window or container itself.
        return (ActivityForgotPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityForgotPasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Passes root and attachToRoot through, so root can supply layout parameters and receives
        // the inflated tree when attachToRoot is true.
        return (ActivityForgotPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityForgotPasswordBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Passes the layout id along with the view, so the binding looked up matches
        // activity_forgot_password.
        return (ActivityForgotPasswordBinding) bind(bindingComponent, view, R.layout.activity_forgot_password);
    }
}
