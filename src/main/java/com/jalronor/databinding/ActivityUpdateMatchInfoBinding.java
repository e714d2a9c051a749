/*
 * Holds typed references to the match settings screen's widgets and offers static factories for
 * the activity_update_match_info layout. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id and casts the result to this type. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(). The constructor only stores
 * views that a subclass has already found and cast, and forwards the component, root and
 * observed-field count to ViewDataBinding.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the match settings screen (activity_update_match_info).
 */
public abstract class ActivityUpdateMatchInfoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView ageMaxTextView;
    @NonNull
    public final android.widget.TextView ageMinTextView;
    @NonNull
    public final android.widget.ImageView backView;
    @NonNull
    public final android.widget.TextView cancelTextView;
    @NonNull
    public final android.widget.TextView confirmTextView;
    @NonNull
    public final android.widget.TextView maxProgressTextView;
    @NonNull
    public final android.widget.TextView minProgressTextView;
    @NonNull
    public final android.widget.SeekBar progress;
    @NonNull
    public final android.widget.RadioButton radioButtonSex0;
    @NonNull
    public final android.widget.RadioButton radioButtonSex1;
    @NonNull
    public final android.widget.RadioButton radioButtonSex2;
    @NonNull
    public final android.widget.RadioGroup radioGroupView;
    /**
     * This view's class is com.jaygoo.widget.RangeSeekbar from a third-party library, so the
     * layout must declare that exact class or the subclass's cast fails.
     */
    @NonNull
    public final com.jaygoo.widget.RangeSeekbar rangeSeekbar;

    /**
     * Stores each view as passed and attaches no listeners, so any behaviour of these widgets is
     * set up by the code holding the binding.
     */
    protected ActivityUpdateMatchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView ageMaxTextView
        , android.widget.TextView ageMinTextView
        , android.widget.ImageView backView
        , android.widget.TextView cancelTextView
        , android.widget.TextView confirmTextView
        , android.widget.TextView maxProgressTextView
        , android.widget.TextView minProgressTextView
        , android.widget.SeekBar progress
        , android.widget.RadioButton radioButtonSex0
        , android.widget.RadioButton radioButtonSex1
        , android.widget.RadioButton radioButtonSex2
        , android.widget.RadioGroup radioGroupView
        , com.jaygoo.widget.RangeSeekbar rangeSeekbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageMaxTextView = ageMaxTextView;
        this.ageMinTextView = ageMinTextView;
        this.backView = backView;
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.maxProgressTextView = maxProgressTextView;
        this.minProgressTextView = minProgressTextView;
        this.progress = progress;
        this.radioButtonSex0 = radioButtonSex0;
        this.radioButtonSex1 = radioButtonSex1;
        this.radioButtonSex2 = radioButtonSex2;
        this.radioGroupView = radioGroupView;
        this.rangeSeekbar = rangeSeekbar;
    }
    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityUpdateMatchInfoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityUpdateMatchInfoBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateMatchInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // A null parent with attachToRoot false leaves the root detached, and without parent
        // layout params, until the caller adds it.
        return (ActivityUpdateMatchInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_match_info, null, false, bindingComponent);
    }
    /**
     * Pass the intended parent so the root's layout params are resolved against it; attachToRoot
     * true also adds the root to that parent.
     */
    @android.support.annotation.Nullable
    public static ActivityUpdateMatchInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityUpdateMatchInfoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityUpdateMatchInfoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_update_match_info, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityUpdateMatchInfoBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Because of its argument types, this three-argument call resolves to ViewDataBinding's
        // static bind(component, view, layoutId), not to this class's bind(View, Object).
        return (ActivityUpdateMatchInfoBinding) bind(bindingComponent, view, R.layout.activity_update_match_info);
    }
}
