/*
 * Gives typed access to the item_task_info layout's two text views and its viewLayout, along with
 * static inflate and bind helpers. The inflate overloads route to ViewDataBinding.inflateInternal
 * with R.layout.item_task_info, and the bind overloads route to the library's bind, so the
 * concrete binding is whichever one the framework maps to that layout. Calls without a component
 * supply DataBindingUtil.getDefaultComponent(). The fields are final and assigned once by the
 * constructor.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalronor.R;

public abstract class ItemTaskInfoBinding extends ViewDataBinding {
    public final TextView eventType;
    public final TextView rewardTimes;
    public final LinearLayout viewLayout;

    /**
     * Takes the views a subclass has already found. The local field count tells the base class how
     * many observable fields to track.
     */
    protected ItemTaskInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView eventType, TextView rewardTimes, LinearLayout viewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventType = eventType;
        this.rewardTimes = rewardTimes;
        this.viewLayout = viewLayout;
    }

    public static ItemTaskInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Passes the parent and attach flag through. When the flag is false, the caller must
        // attach the root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskInfoBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemTaskInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_info, root, attachToRoot, bindingComponent);
    }
    public static ItemTaskInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskInfoBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // A null parent and false attach return an unattached root.
        return (ItemTaskInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_info, null, false, bindingComponent);
    }
    /**
     * Binds an existing item_task_info view tree using the default component.
     */
    public static ItemTaskInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemTaskInfoBinding bind(View view,
            Object bindingComponent) {
        // Asks the base class for the binding of this layout id and casts the result.
        return (ItemTaskInfoBinding)bind(bindingComponent, view, R.layout.item_task_info);
    }

}
