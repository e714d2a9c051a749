/*
 * Lists friends with name, VIP styling, avatar, a fixed-prefix line holding the time from
 * TimeUtil.getTimeF, and a distance label. It shares item_friends with the browse list, but the
 * time and distance fields are used the other way round. Tapping a row opens FriendDetailsActivity
 * for that friend.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.base.model.FriendBean;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.databinding.ItemFriendsBinding;
import com.jalronor.utils.TimeUtil;

import java.text.DecimalFormat;

public class FriendsAdapter extends BaseRecyclerAdapter<FriendBean,ItemFriendsBinding> {

    public FriendsAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindItem(ItemFriendsBinding binding, final FriendBean friendBean, int position) {

        binding.userNameView.setText(friendBean.getName());
        // isVip == 1 gets the highlighted name colour and the badge; any other value gets the
        // plain colour and no badge.
        binding.userNameView.setTextColor(Color.parseColor(friendBean.getIsVip()==1?"#F85F2E":"#393942"));
        binding.vipVIew.setVisibility(friendBean.getIsVip()==1?View.VISIBLE:View.GONE);

        // Here the layout's location field carries the ctime-based text, and timeView below shows
        // the distance.
        binding.locationTextView.setText("和TA相识于"+TimeUtil.getTimeF(friendBean.getCtime()));
        GlideLoader.LoderCircleImage(mContext, friendBean.getIcon(), binding.userIconView);
        // "#0.00" always gives two decimals, so 12.3 becomes "12.30Km". A distance of 0 or less
        // hides the label.
        DecimalFormat decimalFormat=new DecimalFormat("#0.00");
        binding.timeView.setText(decimalFormat.format(friendBean.getDistance())+"Km");
        binding.timeView.setVisibility(friendBean.getDistance()>0? View.VISIBLE:View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, FriendDetailsActivity.class);
                // The detail screen gets the friend's own id as "uid".
                intent.putExtra("uid",friendBean.getId());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_friends;
    }
}
