/*
 * Shows group notices as text rows that report taps with the bound GroupNotice. The pager flag
 * picks between two text styles, so it must be set before the rows are bound.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemGroupNoticeBinding;
import com.jalronor.model.GroupNotice;

public class GroupNoticeAdapter extends BaseRecyclerAdapter<GroupNotice, ItemGroupNoticeBinding> {

    public GroupNoticeAdapter(Context mContext) {
        super(mContext);
    }
    private boolean pager=false;
    public void setPager(boolean pager){
        this.pager=pager;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindItem(ItemGroupNoticeBinding binding, final GroupNotice dataBean, int position) {
        // Name and content are joined with no separator; when there is no user, the content stands
        // alone.
        binding.contentView.setText((dataBean.getUser()==null?"":dataBean.getUser().getName())+dataBean.getContent());
        // pager true gives grey multi-line text; false gives white text on a single line.
        binding.contentView.setTextColor(Color.parseColor(pager?"#7F7F8A":"#FFFFFF"));
        binding.contentView.setSingleLine(!pager);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if(onClickListener!=null){
                    onClickListener.onClick(v,dataBean);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_group_notice;
    }
}
