/*
 * Binds wait-list entries to rows that show the user's name and circular avatar. Each row has
 * confirm and cancel buttons, and both pass the clicked view and the entry to one optional
 * listener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemWaitListBinding;
import com.jalronor.model.WaitList;

public class WaitListAdapter extends BaseRecyclerAdapter<WaitList.DataBean, ItemWaitListBinding> {

    /**
     * Checked at click time; while it is null, button taps do nothing.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public WaitListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemWaitListBinding binding, final WaitList.DataBean dataBean, int position) {
        // Each entry must carry a user, because it is dereferenced here without a null check.
        binding.nameView.setText(dataBean.getUser().getName());
        GlideLoader.LoderCircleImage(mContext, dataBean.getUser().getIcon(), binding.userIconView);
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons send the same entry, so the listener can tell confirm from cancel
                // only by the view it receives.
                if (onClickListener != null) {
                    onClickListener.onClick(view, dataBean);
                }
            }
        });
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    onClickListener.onClick(view, dataBean);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_wait_list;
    }
}
