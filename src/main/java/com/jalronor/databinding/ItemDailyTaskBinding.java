/*
 * Holds the two TextViews of the item_daily_task layout and provides static factories for this
 * binding. inflate overloads call ViewDataBinding.inflateInternal with R.layout.item_daily_task,
 * and bind overloads call ViewDataBinding.bind with the same id. Where no component is given,
 * DataBindingUtil.getDefaultComponent() is used. A subclass locates both views and passes them to
 * the protected constructor.
 */
package com.jalronor.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalronor.R;

/**
 * Binding for the item_daily_task row layout; each public field holds one view from that layout.
 */
public abstract class ItemDailyTaskBinding extends ViewDataBinding {
    public final TextView eventType;
    public final TextView rewardTimes;

    /**
     * _localFieldCount goes unchanged to ViewDataBinding as the number of tracked observable
     * fields.
     */
    protected ItemDailyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView eventType, TextView rewardTimes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventType = eventType;
        this.rewardTimes = rewardTimes;
    }

    public static ItemDailyTaskBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root provides layout params only and the view is left
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDailyTaskBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object bindingComponent) {
        return (ItemDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, root, attachToRoot, bindingComponent);
    }
    public static ItemDailyTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDailyTaskBinding inflate(LayoutInflater inflater,
            Object bindingComponent) {
        // With a null parent, the view gets no layout params from a parent and is not attached
        // anywhere.
        return (ItemDailyTaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily_task, null, false, bindingComponent);
    }
    public static ItemDailyTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDailyTaskBinding bind(View view,
            Object bindingComponent) {
        // The view must stem from item_daily_task; the bound result is cast to this type.
        return (ItemDailyTaskBinding)bind(bindingComponent, view, R.layout.item_daily_task);
    }

}
