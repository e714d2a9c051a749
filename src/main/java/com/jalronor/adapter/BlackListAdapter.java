/*
 * Binds blocked friends into rows showing name, info text and a round avatar. Tapping the user
 * area opens FriendDetailsActivity for that friend. The delete button hands the whole FriendBean
 * to the listener, so the caller decides what removal means.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.base.model.FriendBean;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.databinding.ItemBlackListBinding;

public class BlackListAdapter extends BaseRecyclerAdapter<FriendBean,ItemBlackListBinding> {

    public BlackListAdapter(Context mContext) {
        super(mContext);
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindItem(ItemBlackListBinding binding, final FriendBean friendBean, int position) {

        binding.userNameView.setText(friendBean.getName());
        binding.contentView.setText(friendBean.getInfo());

        GlideLoader.LoderCircleImage(mContext, friendBean.getIcon(), binding.userIconView);
        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the friend's id under the "uid" extra.
                Intent intent=new Intent(mContext, FriendDetailsActivity.class);
                intent.putExtra("uid",friendBean.getId());
                mContext.startActivity(intent);
            }
        });
        binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call has no null check, so setOnClickListener must have been called before
                // any delete button is tapped.
                onClickListener.onClick(v,friendBean);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_black_list;
    }
}
