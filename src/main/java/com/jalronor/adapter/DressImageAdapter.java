/*
 * Shows dress images with at most one selected item, tracked as an index in mPosition, where -1
 * means none. Only bought items (getBuy() == 1) can be selected by tapping; the others show a
 * toast. Each change rebinds every row, so the old choice loses its highlight.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.model.UserDressList;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.utils.ToastUtils;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemDressImageBinding;

public class DressImageAdapter extends BaseRecyclerAdapter<UserDressList.DataBean,ItemDressImageBinding> {

    public DressImageAdapter(Context mContext) {
        super(mContext);
    }

    private OnClickListener onClickListener;
    private int mPosition=-1;
    /**
     * Sets the selected index from outside and redraws all rows so the choice takes effect.
     */
    public void setmPosition(int mPosition){
        this.mPosition=mPosition;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onBindItem(ItemDressImageBinding binding, final UserDressList.DataBean dataBean, final int position) {
        GlideLoader.LoderImage(mContext,dataBean.getUrl(),binding.imageView,4);
        binding.imageView.setSelected(mPosition==position);
        // The selected image gets a 2dp inset through dip2px, and every other image gets none.
        // With mPosition 3, tapping bought item 5 moves the selection, and item 3 drops back to
        // padding 0 on the rebind.
        int padding=mPosition==position? CommonUtil.dip2px(mContext,2.0F):0;
        binding.imageView.setPadding(padding,padding,padding,padding);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a bought item changes the selection and reaches the listener; an unbought
                // tap leaves mPosition unchanged.
                if(dataBean.getBuy()==1){
                    mPosition=position;
                    notifyDataSetChanged();
                    if(onClickListener!=null){
                        onClickListener.onClick(v,dataBean);
                    }
                }else {
                    ToastUtils.showShort(mContext,"你还没购买哦~");
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_dress_image;
    }
}
