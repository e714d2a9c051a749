/*
 * Gives typed access to the views of the item_members layout and offers static ways to inflate or
 * bind it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_members. Each bind overload ends in the library's bind, so the object returned is
 * the concrete binding the data binding framework maps to that layout. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent(). All seven view fields are final and set
 * once by the constructor, so a binding keeps pointing at the same views for its whole life.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public abstract class ItemMembersBinding extends ViewDataBinding {
    public final TextView contentView;
    public final TextView deleteView;
    public final TextView masterView;
    public final SwipeMenuLayout swipeMenuLayout;
    public final ImageView userIconView;
    public final LinearLayout userLayout;
    public final TextView userNameView;

    /**
     * The views come in already located by a subclass. The local field count tells the base class
     * how many observable fields it may register listeners for.
     */
    protected ItemMembersBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView, TextView deleteView, TextView masterView,
        SwipeMenuLayout swipeMenuLayout, ImageView userIconView, LinearLayout userLayout,
        TextView userNameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.deleteView = deleteView;
        this.masterView = masterView;
        this.swipeMenuLayout = swipeMenuLayout;
        this.userIconView = userIconView;
        this.userLayout = userLayout;
        this.userNameView = userNameView;
    }

    public static ItemMembersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // The root and attachToRoot values pass through unchanged. When attachToRoot is false, the
        // caller must add the returned root view to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMembersBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemMembersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_members, root, attachToRoot, bindingComponent);
    }
    public static ItemMembersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMembersBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and false attach, the inflated root stays detached and its layout
        // parameters are not resolved against any parent.
        return (ItemMembersBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_members, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree that is already inflated instead of creating a new one, using the default
     * component.
     */
    public static ItemMembersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMembersBinding bind(View view,
            Object bindingComponent) {
        // Looks up the binding for this layout id through the base class and casts the result to
        // this type.
        return (ItemMembersBinding)bind(bindingComponent, view, R.layout.item_members);
    }

}
