/*
 * Declares the six views of the activity_ju_bao layout as final fields: an EditText, an ImageView,
 * a LinearLayout, a RecyclerView and two TextViews. It also provides static inflate and bind
 * methods for that layout. Every path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_ju_bao, and the overloads lacking a component use
 * DataBindingUtil.getDefaultComponent(). The fields use camel case, such as ivBack, while
 * ActivityJuBaoBindingImpl finds the views by underscored ids such as R.id.iv_back.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the report screen (activity_ju_bao).
 */
public abstract class ActivityJuBaoBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llReason;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvReason;

    /**
     * tvConfirm and tvReason are both TextViews, so the compiler cannot catch them being passed in
     * the wrong order; the subclass must follow this parameter list.
     */
    protected ActivityJuBaoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etContent
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llReason
        , android.support.v7.widget.RecyclerView recyclerView
        , android.widget.TextView tvConfirm
        , android.widget.TextView tvReason
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.llReason = llReason;
        this.recyclerView = recyclerView;
        this.tvConfirm = tvConfirm;
        this.tvReason = tvReason;
    }
    @NonNull
    public static ActivityJuBaoBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached with no parent, so the root's layout attributes from the XML are not
        // turned into layout parameters.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityJuBaoBinding bind(@android.support.annotation.NonNull final View view) {
        // Attaches a binding to a view that was already inflated from activity_ju_bao.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJuBaoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityJuBaoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ju_bao, null, false, bindingComponent);
    }
    @android.support.annotation.Nullable
    public static ActivityJuBaoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        // Giving a parent lets the inflater build layout parameters for the root; attachToRoot
        // decides whether the tree is also added to that parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityJuBaoBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityJuBaoBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_ju_bao, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityJuBaoBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // The cast holds only when the view came from activity_ju_bao.
        return (ActivityJuBaoBinding) bind(bindingComponent, view, R.layout.activity_ju_bao);
    }
}
