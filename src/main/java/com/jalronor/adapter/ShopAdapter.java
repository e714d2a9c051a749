/*
 * Binds product entries into rows with name, description, image, a count of upids and the first
 * tag, and tracks one highlighted row. The highlight lives in mPosition and is set either by
 * setPosition or by a tap; both redraw all rows so the old highlight clears. A tap also hands the
 * tapped entry to the listener given to setOnClickListener, when one is set.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemShopBinding;
import com.jalronor.model.Product;

public class ShopAdapter extends BaseRecyclerAdapter<Product.DataBean, ItemShopBinding> {
    private final static String TAG = "ShopAdapter";
    /**
     * -1 matches no row, so nothing is highlighted until setPosition or a tap.
     */
    private int mPosition = -1;

    private OnClickListener onClickListener;

    public ShopAdapter(Context context) {
        super(context);
    }

    public void setPosition(int position) {
        this.mPosition = position;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onBindItem(ItemShopBinding binding, final Product.DataBean dataBean, final int position) {
        Log.i(TAG, "onBindItem: " + mPosition);
        binding.nameView.setText(dataBean.getName());
        binding.descView.setText(dataBean.getDesc());
        binding.imageView.setSelected(mPosition == position);
        binding.numView.setText(dataBean.getUpids().size() + "");
        // The count view is hidden when the list is empty; three upids show "3", none hides it.
        binding.numView.setVisibility(dataBean.getUpids().size() > 0 ? View.VISIBLE : View.GONE);
        binding.tagsView.setText(dataBean.getTags().size() > 0 ? dataBean.getTags().get(0) : "");
        binding.tagsView.setVisibility(dataBean.getTags().size() > 0 ? View.VISIBLE : View.GONE);
        // Only the first tag is shown: one starting with "VIP" gets the VIP drawable and its own
        // text color, any other gets the plain tag drawable.
        if (dataBean.getTags().size() > 0) {
            if (dataBean.getTags().get(0).startsWith("VIP")) {
                binding.tagsView.setTextColor(Color.parseColor("#FEDA70"));
                binding.tagsView.setBackgroundResource(R.drawable.tags_vip);
            } else {
                binding.tagsView.setTextColor(Color.parseColor("#FFFFFF"));
                binding.tagsView.setBackgroundResource(R.drawable.tags_num);
            }
        }

        GlideLoader.LoderProductImage(mContext, dataBean.getIcon(), binding.imageView);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the position captured at bind time; notifyDataSetChanged rebinds every
                // row, so each one compares itself against this value again.
                mPosition = position;
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onClick(v, dataBean);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_shop;
    }
}
