/*
 * Gives typed access to the two text inputs and two text views of the activity_register layout and
 * creates instances through static factories. Each factory without a component argument fetches
 * DataBindingUtil's default component and delegates to the deprecated overload. That overload
 * calls inflateInternal or bind with R.layout.activity_register. The four fields are final and are
 * assigned once in the protected constructor by whichever subclass the library creates.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the registration screen (activity_register).
 */
public abstract class ActivityRegisterBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.TextView sendAuthCodeTextView;

    /**
     * Parameters run codeEditText, confirmView, phoneEditText, sendAuthCodeTextView. A subclass
     * passing views in another order could put the phone input into codeEditText, since both are
     * EditText and the compiler would not catch it.
     */
    protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEditText
        , android.widget.TextView confirmView
        , android.widget.EditText phoneEditText
        , android.widget.TextView sendAuthCodeTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = codeEditText;
        this.confirmView = confirmView;
        this.phoneEditText = phoneEditText;
        this.sendAuthCodeTextView = sendAuthCodeTextView;
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull final View view) {
        // Works on a view already inflated from activity_register; the result may be null, as the
        // annotation states.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityRegisterBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRegisterBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // When attachToRoot is true, the inflated tree is added to root. When it is false, root
        // only supplies layout parameters and the caller attaches the view.
        return (ActivityRegisterBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityRegisterBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityRegisterBinding) bind(bindingComponent, view, R.layout.activity_register);
    }
}
