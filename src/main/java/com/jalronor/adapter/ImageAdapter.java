/*
 * Loads each image URL into a thumbnail and reports taps on the item layout with the bound
 * position to an optional listener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemImageBinding;

public class ImageAdapter extends BaseRecyclerAdapter<String, ItemImageBinding> {

    public ImageAdapter(Context mContext) {
        super(mContext);
    }
    private int type = 0;
    public void setType(int type){
        this.type=type;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onBindItem(ItemImageBinding binding, String url, final int position) {

        GlideLoader.LoderImage(mContext,url,binding.userIconImageView,6);
        binding.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    // Taps are ignored until a listener is set. The position passed is the one
                    // captured when the row was last bound.
                    onClickListener.onClick(v,position);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_image;
    }
}
