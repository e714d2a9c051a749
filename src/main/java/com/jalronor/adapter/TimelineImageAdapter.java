/*
 * Shows up to four images of a post; when there are more, the fourth cell also shows how many are
 * left out. A tap passes the cell position to the listener from setOnClickListener, when one is
 * set.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemTimelineImageBinding;

public class TimelineImageAdapter extends BaseRecyclerAdapter<String, ItemTimelineImageBinding> {

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TimelineImageAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        // Caps the row count at four; seven urls give four cells, three give three.
        return  getList().size() <= 4 ? getList().size() : 4;
    }

    @Override
    protected void onBindItem(final ItemTimelineImageBinding binding, final String url, final int position) {

        GlideLoader.LoderTimelineImage(mContext,url,binding.imageView);
        // Only position 3 with more than four images shows the count; with seven images it reads
        // "+3". The text is set on every cell even while hidden.
        binding.allNumTextView.setVisibility(position == 3 && getList().size()>4?View.VISIBLE:View.GONE);
        binding.allNumTextView.setText("+"+(getList().size()-4));

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener!=null) onClickListener.onClick(v,position);
            }
        });
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_timeline_image;
    }
}
