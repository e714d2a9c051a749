/*
 * Binds a list of picture addresses into tiles, where two fixed strings in the list act as markers
 * rather than pictures: one becomes an add-photo tile and the other a notice row. Each real
 * picture gets a delete button that removes its entry from the shared list, tops the markers back
 * up while fewer than nine entries remain, redraws every row and then tells the listener. The
 * listener receives both add-tile taps and deletions, with the entry's string as the item.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemJuBaoBinding;

import java.util.List;

public class JuBaoAdapter extends BaseRecyclerAdapter<String, ItemJuBaoBinding> {
    /**
     * Must be set before any tile can be tapped, since both the add tile and the delete handler
     * call it directly.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public JuBaoAdapter(Context context) {
        super(context);
    }

    public JuBaoAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected void onBindItem(ItemJuBaoBinding binding, String bean,final int position) {
        // An empty or absent list binds nothing, leaving the row as the layout inflated it.
        if (mList != null && mList.size() > 0) {
            // The marker is recognised by its content, not its position, so it can sit anywhere in
            // the list.
            if ("添加图片".equals(bean)) {
                binding.moreInfo.setVisibility(View.GONE);
                binding.mainInfo.setVisibility(View.VISIBLE);
                binding.tvAddImg.setVisibility(View.VISIBLE);
                binding.img.setImageResource(R.mipmap.live_add_photo);
                binding.delBtn.setVisibility(View.GONE);
                binding.img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickListener.onClick(v, bean);
                    }
                });

            } else if ("图片最多可传9张".equals(bean)) {
                // The notice row swaps the picture area for the extra info area.
                binding.moreInfo.setVisibility(View.VISIBLE);
                binding.mainInfo.setVisibility(View.GONE);
                binding.delBtn.setVisibility(View.GONE);
            } else {
                // Any string that is not a marker is treated as a picture address and loaded into
                // the tile.
                GlideLoader.LoderImage(mContext, bean, binding.img);
                binding.moreInfo.setVisibility(View.GONE);
                binding.mainInfo.setVisibility(View.VISIBLE);
                binding.tvAddImg.setVisibility(View.GONE);
                binding.delBtn.setVisibility(View.VISIBLE);
                // A row that showed the add tile before keeps no add-photo action on a picture.
                binding.img.setOnClickListener(null);
            }

            // Bound in every branch but usable only on picture tiles, since both marker branches
            // hide the button.
            binding.delBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time; the full refresh below
                    // rebinds every row so later deletes see current positions.
                    mList.remove(position);
                    // The size is checked again after each add, so the add marker counts toward
                    // the limit: nine pictures minus one leaves eight, the add marker makes nine,
                    // and the notice is not appended.
                    if (mList.size() < 9 && !mList.contains("添加图片")) {
                        mList.add("添加图片");
                    }
                    if (mList.size() < 9 && !mList.contains("图片最多可传9张")) {
                        mList.add("图片最多可传9张");
                    }
                    notifyDataSetChanged();
                    // The removed entry's string is passed on, so the listener learns which
                    // picture went.
                    onClickListener.onClick(v, bean);
                }
            });
        }

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_ju_bao;
    }

}
