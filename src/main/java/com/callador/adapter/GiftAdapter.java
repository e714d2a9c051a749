/*
 * Shows gift entries in a RecyclerView list and keeps one row selected. Each row shows a name, a
 * score and an icon, taken from the nested gift object when there is one and from the entry itself
 * otherwise. Tapping a row stores its position in mPosition and rebinds the whole list, so only
 * that row gets the gray background. The tap and its entry are then passed to the registered
 * listener.
 */
package com.callador.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.utils.GsonUtils;
import com.base.view.BaseRecyclerAdapter;
import com.callador.GiftData;
import com.callador.OnClickListener;
import com.callador.R;
import com.callador.databinding.ItemGiftLayoutBinding;

public class GiftAdapter extends BaseRecyclerAdapter<GiftData.DataBean, ItemGiftLayoutBinding> {
    private static final String TAG = "GiftAdapter";
    private OnClickListener onClickListener;
    /**
     * Position of the last tapped row. At -1 no row matches in onBindItem, so every row starts
     * transparent.
     */
    private int mPosition=-1;
    public GiftAdapter( Context context) {
        super(context);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_gift_layout;
    }
    @Override
    protected void onBindItem(final ItemGiftLayoutBinding binding, final GiftData.DataBean dataBean, final int position) {
        Log.i(TAG, "onBindItem: "+ GsonUtils.toJson(dataBean));
        // Returns early when the adapter's list is null or empty, leaving the row's views as they
        // were.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        // An entry with a nested gift shows that gift's data with the entry's count appended, so
        // score 10 and num 3 give "10C币 x3". Otherwise the entry's own fields are shown without a
        // count.
        if(dataBean.getGift()!=null){
            binding.nameTextView.setText(dataBean.getGift().getName());
            binding.scoreTextView.setText(dataBean.getGift().getScore()+"C币 x"+dataBean.getNum());
            GlideLoader.LoderImage(mContext,dataBean.getGift().getIcon(),binding.cover);
        }else {
            binding.nameTextView.setText(dataBean.getName());
            binding.scoreTextView.setText(dataBean.getScore()+"C币");
            GlideLoader.LoderImage(mContext,dataBean.getIcon(),binding.cover);
        }

        // The highlight is worked out from mPosition on every bind instead of being stored in the
        // view, so a recycled view does not carry another row's highlight.
        binding.viewLayout.setBackgroundResource(mPosition==position?R.drawable.button_gray_8:R.drawable.transparent);
        binding.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPosition=position;
                binding.viewLayout.setSelected(!binding.viewLayout.isSelected());
                // Rebinding every row clears the old highlight and paints the new one.
                notifyDataSetChanged();
                if (onClickListener != null) {
                    onClickListener.onClick(view, dataBean);
                }
            }
        });
    }
}
