/*
 * Groups users under a time label: each row shows the label and a nested four-column grid of at
 * most four user icons. Tapping an icon opens that user's details screen with their id. The more
 * button, shown only when the group has more than four users, opens a full list screen carrying
 * the label and the whole group.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.base.model.FriendBean;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.activity.MoreFriendActivity;
import com.jalronor.databinding.ItemLikeBinding;
import com.jalronor.model.FocusFansTimeInfos;

public class LikeAdapter extends BaseRecyclerAdapter<FocusFansTimeInfos.DataBean,ItemLikeBinding> {


    public LikeAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemLikeBinding binding, final FocusFansTimeInfos.DataBean dataBean, int position) {
        binding.timeView.setText(dataBean.getTime());
        // Example: a group of six users shows the more button and the first four icons; a group of
        // four shows no button and all four icons.
        binding.moreView.setVisibility(dataBean.getUsers().size()>4?View.VISIBLE:View.GONE);
        // A new grid manager and icon adapter are made on every bind, so a recycled row shows only
        // its current group's icons.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, the grid only lays out its rows and scroll gestures are left
        // to the outer list.
        binding.recyclerView.setNestedScrollingEnabled(false);
        FriendIconAdapter adapter = new FriendIconAdapter(mContext);
        binding.recyclerView.setAdapter(adapter);
        adapter.refreshData(dataBean.getUsers().size()>4?dataBean.getUsers().subList(0,4):dataBean.getUsers());
        adapter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, Object o) {
                // The icon adapter hands back the bound user, which is cast to FriendBean here.
                FriendBean bean=(FriendBean)o;
                Intent intent=new Intent(mContext, FriendDetailsActivity.class);
                intent.putExtra("uid",bean.getId());
                mContext.startActivity(intent);
            }

            @Override
            public void onLongClick(View view, Object o) {

            }
        });

        binding.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                bundle.putString("title",dataBean.getTime());
                // The whole group, not just the four icons shown, goes into the bundle as a
                // Serializable under the dataBean key.
                bundle.putSerializable("dataBean",dataBean);
               openActivity(MoreFriendActivity.class,bundle);
            }
        });

    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_like;
    }


}
