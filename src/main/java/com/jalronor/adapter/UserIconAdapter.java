/*
 * Binds a list of image URLs to circular icon views in a RecyclerView and forwards row clicks,
 * with the row position, to an optional external listener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemUserIconBinding;

public class UserIconAdapter extends BaseRecyclerAdapter<String, ItemUserIconBinding> {

    private int type;

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Read at click time rather than bind time, so a listener set after rows are bound still gets
     * clicks; while it is null, clicks are dropped.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UserIconAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(final ItemUserIconBinding binding, String url, final int position) {
        GlideLoader.LoderCircleImage(mContext, url, binding.userIconImageView);
        binding.getRoot().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickListener != null) {
                    // Reports the position captured when this row was bound.
                    onClickListener.onClick(view, position);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_user_icon;
    }
}
