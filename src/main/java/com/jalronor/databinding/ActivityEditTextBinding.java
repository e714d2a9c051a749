/*
 * Exposes the four views of the activity_edit_text layout as final fields: an ImageView, two
 * TextViews and an EditText. It also offers the static inflate and bind entry points for that
 * layout. The short overloads fill in DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_edit_text. ActivityEditTextBindingImpl looks the views up and hands them to
 * the protected constructor in the parameter order shown.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the text editing screen (activity_edit_text).
 */
public abstract class ActivityEditTextBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.EditText contentEditText;
    @NonNull
    public final android.widget.TextView titleTextView;

    /**
     * Parameters are ordered by field name, not by position in the layout. The subclass must pass
     * each view in exactly this order, since the types alone cannot tell confirmTextView from
     * titleTextView.
     */
    protected ActivityEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backView
        , android.widget.TextView confirmTextView
        , android.widget.EditText contentEditText
        , android.widget.TextView titleTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backView = backView;
        this.confirmTextView = confirmTextView;
        this.contentEditText = contentEditText;
        this.titleTextView = titleTextView;
    }
    @NonNull
    public static ActivityEditTextBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Creates a detached root with no parent, so layout parameters declared on the root
        // element are dropped.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityEditTextBinding bind(@android.support.annotation.NonNull final View view) {
        // Returns the binding for a view already inflated from activity_edit_text.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditTextBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityEditTextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_text, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityEditTextBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityEditTextBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        // The cast depends on activity_edit_text resolving to this binding type.
        return (ActivityEditTextBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_edit_text, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityEditTextBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        return (ActivityEditTextBinding) bind(bindingComponent, view, R.layout.activity_edit_text);
    }
}
