/*
 * Declares typed view handles for the activity_real_name layout and the static factories that
 * produce them. Every factory ends in the library's inflateInternal or bind, and
 * R.layout.activity_real_name fixes which layout is used. The overloads without a component fetch
 * DataBindingUtil's default component and delegate. The five view fields are final and are set
 * once by the protected constructor, which a concrete subclass calls with the views it found.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the identity check screen (activity_real_name).
 */
public abstract class ActivityRealNameBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.ImageView delIdCardBackImg;
    @NonNull
    public final android.widget.ImageView delIdCardImg;
    @NonNull
    public final android.widget.ImageView idCardBackImg;
    @NonNull
    public final android.widget.ImageView idCardImg;

    /**
     * Assigns the five views in parameter order, so a subclass must pass them in exactly this
     * sequence. Swapping two ImageView arguments still compiles but puts each image in the other's
     * field.
     */
    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView confirmView
        , android.widget.ImageView delIdCardBackImg
        , android.widget.ImageView delIdCardImg
        , android.widget.ImageView idCardBackImg
        , android.widget.ImageView idCardImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmView = confirmView;
        this.delIdCardBackImg = delIdCardBackImg;
        this.delIdCardImg = delIdCardImg;
        this.idCardBackImg = idCardBackImg;
        this.idCardImg = idCardImg;
    }
    @NonNull
    public static ActivityRealNameBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityRealNameBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ActivityRealNameBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityRealNameBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityRealNameBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityRealNameBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Binds a view inflated elsewhere from activity_real_name; the layout id tells the library
        // which binding class to create.
        return (ActivityRealNameBinding) bind(bindingComponent, view, R.layout.activity_real_name);
    }
}
