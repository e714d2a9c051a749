/*
 * Shows chosen images as thumbnails, each with a delete button and tap reporting. Deletion edits
 * the adapter's list by index and refreshes all rows. Taps pass the bound position to the optional
 * listener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemChooseImageLayoutBinding;

public class ChooseImageAdapter extends BaseRecyclerAdapter<String,ItemChooseImageLayoutBinding> {

    public ChooseImageAdapter(Context mContext) {
        super(mContext);
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }


    @Override
    protected void onBindItem(ItemChooseImageLayoutBinding binding, String url, final int position) {
        // Binding is skipped entirely when the list is null or empty.
        if (mList != null && mList.size() > 0) {
            GlideLoader.LoderImage(mContext,url,binding.imageImageView,2);
            binding.deleteImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position was captured at bind time, and the full refresh that follows
                    // keeps it valid. After index 1 is removed from [a, b, c], c is rebound at
                    // index 1, and its delete button then removes the right item.
                    mList.remove(position);
                    notifyDataSetChanged();
                }
            });
            binding.viewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onClickListener != null) {
                        onClickListener.onClick(v,position);
                    }
                }
            });
        }
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_choose_image_layout;
    }
}
