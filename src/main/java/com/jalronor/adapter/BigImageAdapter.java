/*
 * Shows a grid of picked photo URLs in which the literal string "add" marks an add-photo tile
 * instead of an image. Binding swaps the tile's drawable and hides its delete button. Deleting
 * edits the shared list in place and refreshes every row. Taps report the bound position to a
 * listener set through setOnClickListener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemBigImageBinding;

public class BigImageAdapter extends BaseRecyclerAdapter<String,ItemBigImageBinding> {

    public BigImageAdapter(Context mContext) {
        super(mContext);
    }

    private OnClickListener onClickListener;
    public String placeholder="add";
    public void setOnClickListener(OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }
    @Override
    protected void onBindItem(ItemBigImageBinding binding, String url, final int position) {
        // The tile is recognised by value, so any entry equal to "add" is drawn as the add tile
        // rather than loaded as a URL.
        if(url.equals("add")){
            binding.deleteView.setVisibility(View.GONE);
            GlideLoader.LoderDrawable(mContext,R.drawable.tianjiazhaopian,binding.imageView);
        }else {
            binding.deleteView.setVisibility(View.VISIBLE);
            GlideLoader.LoderImage(mContext,url,binding.imageView);
        }

        binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the first entry equal to this URL, then puts the add tile back at the
                // end when there is room. With nine photos and no tile, one delete leaves eight,
                // so "add" is appended and the list is nine rows again.
                mList.remove(url);
                if(getList().size()<9&&!mList.contains("add")){
                    mList.add("add");
                }
                notifyDataSetChanged();
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null){
                    onClickListener.onClick(v,position);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_big_image;
    }
}
