/*
 * Gives typed access to the eight child views of the item_system_message layout, two images and
 * six others, along with static inflate and bind helpers. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_system_message. Each bind overload ends in
 * the library's bind, which returns the concrete binding mapped to that layout. Overloads without
 * a component use DataBindingUtil.getDefaultComponent(). The fields are final and the constructor
 * sets them in one go, so callers can hold the binding and reach any view without further lookups.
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

public abstract class ItemSystemMessageBinding extends ViewDataBinding {
    public final TextView contentView;
    public final ImageView coverView;
    public final TextView messageTimeView;
    public final TextView nextView;
    public final TextView timeView;
    public final ImageView userIconView;
    public final TextView userNameView;
    public final LinearLayout viewLayout;

    /**
     * Called by a subclass with views it has already located. The local field count limits how
     * many observable fields the base class can register.
     */
    protected ItemSystemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView contentView, ImageView coverView, TextView messageTimeView, TextView nextView,
        TextView timeView, ImageView userIconView, TextView userNameView,
        LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.coverView = coverView;
        this.messageTimeView = messageTimeView;
        this.nextView = nextView;
        this.timeView = timeView;
        this.userIconView = userIconView;
        this.userNameView = userNameView;
        this.viewLayout = viewLayout;
    }

    public static ItemSystemMessageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag. With attachToRoot false, adding the root to a
        // parent is the caller's job.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemSystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_system_message, root, attachToRoot, bindingComponent);
    }
    public static ItemSystemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // Inflates with no parent and no attachment, so the root is returned detached.
        return (ItemSystemMessageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_system_message, null, false, bindingComponent);
    }
    /**
     * Binds a view tree that is already inflated rather than creating one, using the default
     * component.
     */
    public static ItemSystemMessageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemSystemMessageBinding bind(View view,
            Object bindingComponent) {
        // Fetches the binding tied to this layout id from the base class and casts it to this
        // type.
        return (ItemSystemMessageBinding)bind(bindingComponent, view, R.layout.item_system_message);
    }

}
