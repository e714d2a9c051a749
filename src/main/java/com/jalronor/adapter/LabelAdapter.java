/*
 * Shows label strings, each with a delete control that follows the show flag and removes that
 * label from the adapter's own list. Tapping elsewhere on a row reports the label text to the
 * optional listener.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemLabelBinding;

/**
 * 个人专属标签
 */
public class LabelAdapter extends BaseRecyclerAdapter<String, ItemLabelBinding> {

    /**
     * Read only at bind time, so after changing it the caller must refresh the list for rows to
     * follow.
     */
    private boolean show=false;
    private OnClickListener onClickListener;

    public LabelAdapter(Context context) {
        super(context);
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void  deleteItem(int position){
        // Uses the position captured when the row was bound; the full refresh rebinds every row so
        // later deletes use current positions.
        mList.remove(position);
        notifyDataSetChanged();
    }

    @Override
    protected void onBindItem(ItemLabelBinding binding, final String s, final int position) {
        binding.content.setText(s);
        binding.deleteView.setVisibility(show?View.VISIBLE:View.GONE);
        binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteItem(position);
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional here; without one, row taps do nothing.
                if(onClickListener!=null){
                    onClickListener.onClick(v,s);
                }

            }
        });

    }
    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_label;
    }
}
