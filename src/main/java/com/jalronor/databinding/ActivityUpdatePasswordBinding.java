/*
 * Exposes the password change screen's three EditTexts and two TextViews as public final fields.
 * Static entry points inflate activity_update_password or bind to a view already inflated from it.
 * Each entry point ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id and casts the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the password change screen (activity_update_password).
 */
public abstract class ActivityUpdatePasswordBinding extends android.databinding.ViewDataBinding {
    /**
     * This class only holds the three password inputs; reading, comparing or clearing their text
     * is left to the code using the binding.
     */
    @NonNull
    public final android.widget.EditText againNewPasswordEditText;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.TextView forgotPasswordView;
    @NonNull
    public final android.widget.EditText newPasswordEditText;
    @NonNull
    public final android.widget.EditText passwordEditText;

    /**
     * Parameters are alphabetical, so againNewPasswordEditText comes first although the layout
     * mapping gives it slot 3. Callers must pass views in exactly this order.
     */
    protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText againNewPasswordEditText
        , android.widget.TextView confirmView
        , android.widget.TextView forgotPasswordView
        , android.widget.EditText newPasswordEditText
        , android.widget.EditText passwordEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againNewPasswordEditText = againNewPasswordEditText;
        this.confirmView = confirmView;
        this.forgotPasswordView = forgotPasswordView;
        this.newPasswordEditText = newPasswordEditText;
        this.passwordEditText = passwordEditText;
    }
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Convenience form with no parent, no attachment and the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityUpdatePasswordBinding bind(@android.support.annotation.NonNull final View view) {
        // Delegates to the two-argument bind with the default component; the result is annotated
        // @Nullable, so check it before use.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityUpdatePasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdatePasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Unlike the one-argument form, this overload passes the parent and attach flag straight
        // through to inflateInternal.
        return (ActivityUpdatePasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityUpdatePasswordBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityUpdatePasswordBinding) bind(bindingComponent, view, R.layout.activity_update_password);
    }
}
