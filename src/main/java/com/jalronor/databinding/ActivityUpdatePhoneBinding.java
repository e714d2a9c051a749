/*
 * Exposes the phone change screen's widgets as public final fields and supplies static factories
 * that inflate activity_update_phone or bind to an existing view of it. All factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and cast the result
 * to this type. Those without a component argument use DataBindingUtil.getDefaultComponent(). A
 * subclass finds and casts the views; the constructor only stores them.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the phone number change screen (activity_update_phone).
 */
public abstract class ActivityUpdatePhoneBinding extends android.databinding.ViewDataBinding {
    /**
     * Field types are fixed: codeEditText, newCodeEditText and newPhoneEditText are EditTexts and
     * the rest are TextViews, so the subclass casts must agree with the layout.
     */
    @NonNull
    public final android.widget.EditText codeEditText;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.EditText newCodeEditText;
    @NonNull
    public final android.widget.EditText newPhoneEditText;
    @NonNull
    public final android.widget.TextView phoneTextView;
    @NonNull
    public final android.widget.TextView sendAuthCodeTextView;
    @NonNull
    public final android.widget.TextView sendAuthNewCodeTextView;

    /**
     * Views must be passed in this alphabetical order. For example, confirmView is second here
     * although the id table puts it at slot 7.
     */
    protected ActivityUpdatePhoneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText codeEditText
        , android.widget.TextView confirmView
        , android.widget.EditText newCodeEditText
        , android.widget.EditText newPhoneEditText
        , android.widget.TextView phoneTextView
        , android.widget.TextView sendAuthCodeTextView
        , android.widget.TextView sendAuthNewCodeTextView
    ) {
        // The base class takes the component, the root and the number of observed fields; the
        // views are not passed to it.
        super(_bindingComponent, _root, _localFieldCount);
        this.codeEditText = codeEditText;
        this.confirmView = confirmView;
        this.newCodeEditText = newCodeEditText;
        this.newPhoneEditText = newPhoneEditText;
        this.phoneTextView = phoneTextView;
        this.sendAuthCodeTextView = sendAuthCodeTextView;
        this.sendAuthNewCodeTextView = sendAuthNewCodeTextView;
    }
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityUpdatePhoneBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // inflateInternal with a null parent and attachToRoot false returns a detached root.
        return (ActivityUpdatePhoneBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_phone, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityUpdatePhoneBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdatePhoneBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // Takes the component as Object and passes it straight to inflateInternal, together with
        // the parent and the attach flag.
        return (ActivityUpdatePhoneBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_phone, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityUpdatePhoneBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Casts the binding found for this view; the result carries @Nullable, so callers should
        // check it.
        return (ActivityUpdatePhoneBinding) bind(bindingComponent, view, R.layout.activity_update_phone);
    }
}
