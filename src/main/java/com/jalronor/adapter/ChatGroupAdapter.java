/*
 * Lists chat groups with name, round icon and a fixed invitation line ending in the group name.
 * The join button passes the ChatGroup to the listener, so the caller handles what joining does.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemChatgroupsBinding;
import com.jalronor.model.ChatGroup;

public class ChatGroupAdapter extends BaseRecyclerAdapter<ChatGroup,ItemChatgroupsBinding> {

    public ChatGroupAdapter(Context mContext) {
        super(mContext);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindItem(ItemChatgroupsBinding binding, final ChatGroup dataBean, int position) {

        binding.userNameView.setText(dataBean.getName());
        binding.contentView.setText("小伙伴们快来加入"+dataBean.getName());

        GlideLoader.LoderCircleImage(mContext, dataBean.getIcon(), binding.userIconView);
        binding.joinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This call has no null check, so setOnClickListener has to run before any join
                // button can be tapped.
                onClickListener.onClick(v,dataBean);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_chatgroups;
    }
}
