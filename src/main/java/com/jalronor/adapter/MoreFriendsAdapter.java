/*
 * Lists users with a name, a sex, age and constellation line, a round icon and the straight-line
 * distance from the current user, and opens a user's details screen with their id when the row is
 * tapped. Users whose isVip is 1 get a different name colour and a visible badge.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.base.model.FriendBean;
import com.base.utils.CommonUtil;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.databinding.ItemFriendsBinding;

import java.text.DecimalFormat;

public class MoreFriendsAdapter extends BaseRecyclerAdapter<FriendBean,ItemFriendsBinding> {

    public MoreFriendsAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemFriendsBinding binding, final FriendBean bean, int position) {
        binding.userNameView.setText(bean.getName());
        binding.userNameView.setTextColor(Color.parseColor(bean.getIsVip()==1?"#F85F2E":"#393942"));
        binding.vipVIew.setVisibility(bean.getIsVip()==1?View.VISIBLE:View.GONE);
        // Same format as the match cards: an unknown sex code gives a fixed unknown label, and a
        // blank birthdate gives age 0 and no constellation.
        binding.locationTextView.setText((bean.getSex()==1?mContext.getString(R.string.Man):(bean.getSex()==2?mContext.getString(R.string.Woman):"未知"))+" / "+(!CommonUtil.isBlank(bean.getBirthdate())?CommonUtil.getAgeFromBirthTime(bean.getBirthdate()):"0")+" / "+(!CommonUtil.isBlank(bean.getBirthdate())?CommonUtil.constellation(Long.parseLong(CommonUtil.getConstellationDate(bean.getBirthdate())),mContext):""));
        GlideLoader.LoderCircleImage(mContext,bean.getIcon(),binding.userIconView);
        // Computed here from both users' coordinates rather than read from the bean; the line
        // distance comes back in metres and dividing by 1000 gives kilometres, so 1500 m is shown
        // as 1.50Km.
        float distance = AMapUtils.calculateLineDistance( new LatLng(getUserInfo().getData().getLatitude(), getUserInfo().getData().getLongitude()), new LatLng(bean.getLatitude(), bean.getLongitude()) )/1000;
        DecimalFormat df = new DecimalFormat("#0.00");
        binding.timeView.setText(df.format(distance)+"Km");
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(mContext, FriendDetailsActivity.class);
                intent.putExtra("uid",bean.getId());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_friends;
    }

}
