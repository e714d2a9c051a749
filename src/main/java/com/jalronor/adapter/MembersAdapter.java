/*
 * Lists group members with name, info and round icon; tapping the user area opens that member's
 * details screen with their id. A row can be swiped open only when the current user is the master
 * and the row belongs to someone else. The master and delete buttons both report the row's member
 * to the listener, which must be set before either can be used; the listener tells them apart by
 * the view it receives.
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
import com.jalronor.databinding.ItemMembersBinding;

public class MembersAdapter extends BaseRecyclerAdapter<FriendBean,ItemMembersBinding> {

    private OnClickListener onClickListener;
    /**
     * Zero until setMasterId is called, and read only at bind time, so rows bound earlier keep
     * their old swipe setting until they are rebound.
     */
    private int masterId=0;

    public MembersAdapter(Context context) {
        super(context);
    }

    public void setMasterId(int masterId) {
        this.masterId = masterId;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindItem(ItemMembersBinding binding, final FriendBean bean, int position) {
        binding.userNameView.setText(bean.getName());
        binding.contentView.setText(bean.getInfo());
        GlideLoader.LoderCircleImage(mContext,bean.getIcon(),binding.userIconView);
        // Example: with master id 7, the user with id 7 can swipe every row except their own, and
        // any other user can swipe none.
        binding.swipeMenuLayout.setSwipeEnable(getUserInfo().getData().getId()==masterId&&getUserInfo().getData().getId()!=bean.getId());
        binding.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, FriendDetailsActivity.class);
                intent.putExtra("uid",bean.getId());
                mContext.startActivity(intent);
            }
        });

        binding.masterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,bean);
            }
        });

        binding.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,bean);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_members;
    }

}
