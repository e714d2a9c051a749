/*
 * Exposes the two password inputs, an ImageView and three TextViews of activity_setting_password
 * as public final fields. It also provides static factories to inflate or bind that layout.
 * Factories without a component argument use DataBindingUtil's default component and delegate to
 * overloads that call inflateInternal or bind with R.layout.activity_setting_password. The
 * protected constructor fills the six fields once, in its parameter order.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the password setting screen (activity_setting_password).
 */
public abstract class ActivitySettingPasswordBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView agreedView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.EditText passwordConfirmEditText;
    @NonNull
    public final android.widget.EditText passwordEditText;
    @NonNull
    public final android.widget.TextView xieyiUserView;
    @NonNull
    public final android.widget.TextView xieyiYinsiView;

    /**
     * passwordConfirmEditText comes before passwordEditText here, and both are EditText. A caller
     * that swaps them still compiles but stores each input in the other's field; the same holds
     * for the xieyiUserView and xieyiYinsiView pair.
     */
    protected ActivitySettingPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView agreedView
        , android.widget.TextView confirmTextView
        , android.widget.EditText passwordConfirmEditText
        , android.widget.EditText passwordEditText
        , android.widget.TextView xieyiUserView
        , android.widget.TextView xieyiYinsiView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agreedView = agreedView;
        this.confirmTextView = confirmTextView;
        this.passwordConfirmEditText = passwordConfirmEditText;
        this.passwordEditText = passwordEditText;
        this.xieyiUserView = xieyiUserView;
        this.xieyiYinsiView = xieyiYinsiView;
    }
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, leaving the caller to attach the returned root view.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivitySettingPasswordBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivitySettingPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivitySettingPasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Shorthand for the four-argument inflate with the default component; root and
        // attachToRoot follow LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivitySettingPasswordBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivitySettingPasswordBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting_password, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivitySettingPasswordBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The layout id tells the library which binding type to build for the view, and the result
        // is cast to this class.
        return (ActivitySettingPasswordBinding) bind(bindingComponent, view, R.layout.activity_setting_password);
    }
}
