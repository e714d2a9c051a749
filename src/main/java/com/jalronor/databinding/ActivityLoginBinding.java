/*
 * Declares the typed view fields for the login layout and the static entry points that inflate it
 * or attach to an existing view tree. Twelve widgets are exposed: three EditText inputs, a
 * LinearLayout, an ImageView and seven TextView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login, and every bind overload ends in
 * the library bind call with that id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take an
 * Object component.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the login screen (activity_login).
 */
public abstract class ActivityLoginBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView agreedView;
    @NonNull
    public final android.widget.EditText codeEditText;
    /**
     * Unlike the other fields, this is a container, so callers get the whole group rather than a
     * single input.
     */
    @NonNull
    public final android.widget.LinearLayout codeLayout;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.TextView forgotPasswordView;
    @NonNull
    public final android.widget.EditText passwordEditText;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.TextView registerView;
    @NonNull
    public final android.widget.TextView sendAuthCodeTextView;
    @NonNull
    public final android.widget.TextView switchLoginView;
    @NonNull
    public final android.widget.TextView xieyiUserView;
    @NonNull
    public final android.widget.TextView xieyiYinsiView;

    /**
     * Parameters follow the alphabetical order of the field names. Seven are TextView and three
     * are EditText, so passing two of the same type in swapped positions compiles but binds the
     * wrong widget, for example phoneEditText in place of passwordEditText.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView agreedView
        , android.widget.EditText codeEditText
        , android.widget.LinearLayout codeLayout
        , android.widget.TextView confirmTextView
        , android.widget.TextView forgotPasswordView
        , android.widget.EditText passwordEditText
        , android.widget.EditText phoneEditText
        , android.widget.TextView registerView
        , android.widget.TextView sendAuthCodeTextView
        , android.widget.TextView switchLoginView
        , android.widget.TextView xieyiUserView
        , android.widget.TextView xieyiYinsiView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreedView = agreedView;
        this.codeEditText = codeEditText;
        this.codeLayout = codeLayout;
        this.confirmTextView = confirmTextView;
        this.forgotPasswordView = forgotPasswordView;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.registerView = registerView;
        this.sendAuthCodeTextView = sendAuthCodeTextView;
        this.switchLoginView = switchLoginView;
        this.xieyiUserView = xieyiUserView;
        this.xieyiYinsiView = xieyiYinsiView;
    }
    @NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Uses the default component and reaches the deprecated overload, which inflates with a
        // null parent and attachToRoot false.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityLoginBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Unlike the one-argument form, this lets the caller give a parent for layout parameters
        // and decide whether the view is attached to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLoginBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityLoginBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityLoginBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The library finds the binding class registered for R.layout.activity_login and builds it
        // over the view, which is expected to be the root of that layout.
        return (ActivityLoginBinding) bind(bindingComponent, view, R.layout.activity_login);
    }
}
