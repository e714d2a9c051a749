/*
 * Holds the VIP screen's widgets as public final fields: three month option layouts, a RadioGroup
 * with one separately named RadioButton, a confirm view and user info views. Static factories
 * inflate activity_vip or bind to a view inflated from it. Each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts to this
 * type. It uses DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.jalronor.databinding;

import android.support.annotation.NonNull;
import android.view.View;

import com.jalronor.R;

/**
 * Binding for the VIP screen (activity_vip).
 */
public abstract class ActivityVipBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentView;
    /**
     * The three month options are LinearLayouts, not buttons, so any click handling is attached to
     * the layouts by the code holding the binding.
     */
    @NonNull
    public final android.widget.LinearLayout monthOneLayout;
    @NonNull
    public final android.widget.LinearLayout monthSixLayout;
    @NonNull
    public final android.widget.LinearLayout monthThreeLayout;
    @NonNull
    public final android.widget.TextView openVipView;
    /**
     * radioButtonAliPay is the only RadioButton with its own field; any other buttons in
     * radioGroupView are reached through the group.
     */
    @NonNull
    public final android.widget.RadioButton radioButtonAliPay;
    @NonNull
    public final android.widget.RadioGroup radioGroupView;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.ImageView userIconImageView;
    @NonNull
    public final android.widget.TextView userNameTextView;
    /**
     * The field name is spelled vipTimeVIew, and code referring to it must use that exact
     * spelling.
     */
    @NonNull
    public final android.widget.TextView vipTimeVIew;

    /**
     * Parameters follow the fields' alphabetical order, with contentView first and vipTimeVIew
     * last, so a subclass must pass its views in this sequence.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView contentView
        , android.widget.LinearLayout monthOneLayout
        , android.widget.LinearLayout monthSixLayout
        , android.widget.LinearLayout monthThreeLayout
        , android.widget.TextView openVipView
        , android.widget.RadioButton radioButtonAliPay
        , android.widget.RadioGroup radioGroupView
        , android.widget.TextView tvConfirm
        , android.widget.ImageView userIconImageView
        , android.widget.TextView userNameTextView
        , android.widget.TextView vipTimeVIew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.monthOneLayout = monthOneLayout;
        this.monthSixLayout = monthSixLayout;
        this.monthThreeLayout = monthThreeLayout;
        this.openVipView = openVipView;
        this.radioButtonAliPay = radioButtonAliPay;
        this.radioGroupView = radioGroupView;
        this.tvConfirm = tvConfirm;
        this.userIconImageView = userIconImageView;
        this.userNameTextView = userNameTextView;
        this.vipTimeVIew = vipTimeVIew;
    }
    @NonNull
    public static ActivityVipBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        // Inflates detached, with no parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.Nullable
    public static ActivityVipBinding bind(@android.support.annotation.NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final Object bindingComponent) {
        return (ActivityVipBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, null, false, bindingComponent);
    }
    /**
     * Passing a parent resolves the root's layout params against it; attachToRoot true also adds
     * the root to that parent.
     */
    @android.support.annotation.Nullable
    public static ActivityVipBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityVipBinding inflate(@android.support.annotation.NonNull final android.view.LayoutInflater inflater, final android.view.ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
        return (ActivityVipBinding) android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_vip, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @android.support.annotation.Nullable
    public static ActivityVipBinding bind(@android.support.annotation.NonNull final View view, final Object bindingComponent) {
        // Resolves to ViewDataBinding's static bind(component, view, layoutId) and casts the
        // binding found for the view.
        return (ActivityVipBinding) bind(bindingComponent, view, R.layout.activity_vip);
    }
}
