/*
 * Inflates one data-binding layout per view type, passes each row's binding and item to
 * onBindItem, and applies the binding at once. The item list is shared with callers rather than
 * copied. Helpers let rows start activities and read the current user and dress from the
 * application.
 */
package com.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.base.BaseApplication;
import com.base.model.UserDressList;
import com.base.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：每行一个数据绑定布局。refreshData 直接使用调用方传入的列表（不复制），
 * 调用方对该列表的增删与适配器看到的是同一份数据。
 */
public abstract class BaseRecyclerAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseRecyclerAdapter.BindingViewHolder<B>> {

    protected Context mContext;
    protected List<T> mList;

    public BaseRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseRecyclerAdapter(Context context, List<T> list) {
        this.mContext = context;
        // A null list becomes an empty one, so getItemCount needs no null check.
        this.mList = list != null ? list : new ArrayList<T>();
    }

    protected abstract int getLayoutResId(int viewType);

    protected abstract void onBindItem(B binding, T item, int position);

    @Override
    public BindingViewHolder<B> onCreateViewHolder(ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutResId(viewType), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<B> holder, int position) {
        onBindItem(holder.binding, mList.get(position), position);
        // Applies the bindings now, so the row holds its data before RecyclerView measures it
        // rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void refreshData(List<T> list) {
        // Every refresh redraws the whole list, even when a single item changed.
        mList = list != null ? list : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void loadMoreData(List<T> list) {
        // Skipping list == mList keeps addAll from appending the list to itself and doubling every
        // item. mList must accept additions, so a fixed-size list passed to refreshData would make
        // this throw.
        if (list != null && list != mList) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * 适配器正在使用的列表本身，修改后调用 notifyDataSetChanged 即可刷新。
     */
    public List<T> getList() {
        return mList;
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(mContext instanceof Activity)) {
            // Starting an Activity from a non-Activity context, such as the application, requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }

    public UserInfo getUserInfo() {
        return BaseApplication.getInstance().getUserInfo();
    }

    /**
     * 当前用户在该位置（dressTarget）正在使用的装扮，没有时为 null。
     */
    public UserDressList.DataBean getUserDressByTarget(int target) {
        return BaseApplication.getInstance().getUserDressByTarget(target);
    }

    public static class BindingViewHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        /**
         * Keeps the row's binding so onBindViewHolder can reach its views without looking them up.
         */
        final B binding;

        BindingViewHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
