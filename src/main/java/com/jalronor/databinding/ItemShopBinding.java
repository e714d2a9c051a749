/*
 * Gives typed access to the five child views of the item_shop layout, one of them a MyImageView,
 * along with static inflate and bind helpers. The inflate paths call
 * ViewDataBinding.inflateInternal with R.layout.item_shop, and the bind paths call the library's
 * bind. Overloads without a component use DataBindingUtil.getDefaultComponent(). The views are
 * held in final fields that the constructor fills once, so they stay fixed for the binding's
 * lifetime.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.view.MyImageView;
import com.jalronor.R;

public abstract class ItemShopBinding extends ViewDataBinding {
    public final TextView descView;
    public final MyImageView imageView;
    public final TextView nameView;
    public final TextView numView;
    public final TextView tagsView;

    /**
     * Receives the views after a subclass has located them. The local field count sets how many
     * observable fields the base class can track.
     */
    protected ItemShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView descView, MyImageView imageView, TextView nameView, TextView numView,
        TextView tagsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descView = descView;
        this.imageView = imageView;
        this.nameView = nameView;
        this.numView = numView;
        this.tagsView = tagsView;
    }

    public static ItemShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Forwards the parent and attach flag as given. If attachToRoot is false, the caller must
        // add the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, root, attachToRoot, bindingComponent);
    }
    public static ItemShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent and no attachment, the inflated root comes back standalone.
        return (ItemShopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shop, null, false, bindingComponent);
    }
    /**
     * Binds an existing item_shop view tree with the default component instead of inflating a new
     * one.
     */
    public static ItemShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemShopBinding bind(View view,
            Object bindingComponent) {
        // Resolves the binding for this layout id through the base class, then casts it.
        return (ItemShopBinding)bind(bindingComponent, view, R.layout.item_shop);
    }

}
