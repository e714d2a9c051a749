/*
 * Renders browse-history entries, each pairing a FriendBean with the entry's own ctime and uid.
 * VIP users (isVip == 1) get a highlighted name colour and a badge. The info line joins sex, age
 * and constellation, and a distance label appears only for positive distances. Tapping a row opens
 * FriendDetailsActivity for the entry's uid.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.base.model.FriendBean;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.databinding.ItemFriendsBinding;
import com.jalronor.model.BrowsePager;
import com.jalronor.utils.TimeUtil;

import java.text.DecimalFormat;

public class BrowseUserAdapter extends BaseRecyclerAdapter<BrowsePager.DataBean, ItemFriendsBinding> {
    public BrowseUserAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected void onBindItem(ItemFriendsBinding binding, final BrowsePager.DataBean dataBean, int position) {
        final FriendBean friendBean=dataBean.getUser();
        binding.userNameView.setText(friendBean.getName());
        binding.userNameView.setTextColor(Color.parseColor(friendBean.getIsVip()==1?"#F85F2E":"#393942"));
        binding.vipVIew.setVisibility(friendBean.getIsVip()==1?View.VISIBLE:View.GONE);
        binding.timeView.setText(TimeUtil.getTimeFormatText(dataBean.getCtime(),mContext));

        GlideLoader.LoderCircleImage(mContext, friendBean.getIcon(), binding.userIconView);

        // Builds "sex / age / constellation". Sex 1 and 2 map to string resources and any other
        // value maps to a fixed fallback. With a blank birthdate the age is 0 and the
        // constellation is empty, giving "<sex> / 0 / ". The constellation path needs
        // getConstellationDate to return digits, because Long.parseLong throws on anything else.
        binding.userBirthdateTextView.setText(new StringBuilder().
                append(friendBean.getSex()==1?mContext.getString(R.string.Man):friendBean.getSex()==2?mContext.getString(R.string.Woman):"未知")
                .append(" / ")
                .append(!CommonUtil.isBlank(friendBean.getBirthdate())? CommonUtil.getAgeFromBirthTime(friendBean.getBirthdate()):0)
                .append(" / ")
                .append(!CommonUtil.isBlank(friendBean.getBirthdate())?
                        CommonUtil.constellation(Long.parseLong(CommonUtil.getConstellationDate(friendBean.getBirthdate()))
                                , mContext):"").toString()


        );
        // Always shows two decimals: a distance of 3.456 shows "3.46Km / " and 0.5 shows "0.50Km /
        // ".
        DecimalFormat decimalFormat=new DecimalFormat("#0.00");

        binding.locationTextView.setText(decimalFormat.format(friendBean.getDistance())+"Km / ");
        binding.locationTextView.setVisibility(friendBean.getDistance()>0? View.VISIBLE:View.GONE);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, FriendDetailsActivity.class);
                // Uses the history entry's uid, not the nested user's id.
                intent.putExtra("uid",dataBean.getUid());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_friends;
    }
}
