/*
 * Gives typed access to nine views of the activity_edit_user_info layout: eight TextViews and one
 * com.jalronor.view.UserPhotosView. The static inflate and bind methods all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_edit_user_info.
 * The shorter overloads substitute DataBindingUtil.getDefaultComponent() first.
 * ActivityEditUserInfoBindingImpl finds the views once and passes them into the protected
 * constructor, whose assignments are the only writes these final fields receive.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the profile editing screen (activity_edit_user_info).
 */
public abstract class ActivityEditUserInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView birthDateTextView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.TextView infoTextView;
    @NonNull
    public final android.widget.TextView labelTextView;
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final android.widget.TextView petNameView;
    @NonNull
    public final android.widget.TextView sexTextView;
    @NonNull
    public final android.widget.TextView userIdTextView;
    @NonNull
    public final com.jalronor.view.UserPhotosView userPhotosView;

    /**
     * Eight of the nine parameters share the type TextView, so the compiler cannot catch them
     * being passed in the wrong order. The subclass must follow this name-ordered sequence
     * exactly.
     */
    protected ActivityEditUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView birthDateTextView
        , android.widget.TextView confirmTextView
        , android.widget.TextView infoTextView
        , android.widget.TextView labelTextView
        , android.widget.TextView nickNameView
        , android.widget.TextView petNameView
        , android.widget.TextView sexTextView
        , android.widget.TextView userIdTextView
        , com.jalronor.view.UserPhotosView userPhotosView
    ) {
        // The base class receives the root and the count of observed fields before any view is
        // stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateTextView = birthDateTextView;
        this.confirmTextView = confirmTextView;
        this.infoTextView = infoTextView;
        this.labelTextView = labelTextView;
        this.nickNameView = nickNameView;
        this.petNameView = petNameView;
        this.sexTextView = sexTextView;
        this.userIdTextView = userIdTextView;
        // This is the only parameter that is not a TextView; a view of another type in its slot
        // fails the subclass's cast before reaching here.
        this.userPhotosView = userPhotosView;
    }
    @NonNull
    public static ActivityEditUserInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Detached inflation with a null parent, so the root element's layout attributes are not
        // turned into layout parameters.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityEditUserInfoBinding bind(@android.support.annotation.NonNull final View view) {
        // Attaches a binding to an existing activity_edit_user_info view without inflating it
        // again.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditUserInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityEditUserInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityEditUserInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditUserInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityEditUserInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_user_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityEditUserInfoBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The layout id tells the library which binding class to build for the view.
        return (ActivityEditUserInfoBinding) bind(bindingComponent, view, R.layout.activity_edit_user_info);
    }
}
