/*
 * Binds browse entries into round user icons with a VIP badge; a tap on an icon opens
 * FriendDetailsActivity for that entry's uid. setType and setOnClickListener only store their
 * values for this adapter.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.activity.FriendDetailsActivity;
import com.jalronor.databinding.ItemUserIconBinding;
import com.jalronor.model.TopBrowse;

public class TopBrowseUserAdapter extends BaseRecyclerAdapter<TopBrowse.DataBean, ItemUserIconBinding> {

    private int type = 0;

    private OnClickListener onClickListener;

    public TopBrowseUserAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onBindItem(ItemUserIconBinding binding, final TopBrowse.DataBean bean, int position) {
        // The badge shows only when isVip is exactly 1; the user is read without a null check, so
        // each entry must carry one.
        binding.vipVIew.setVisibility(bean.getUser().getIsVip()==1?View.VISIBLE:View.GONE);
        GlideLoader.LoderCircleImage(mContext, bean.getUser().getIcon(), binding.userIconImageView);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendDetailsActivity.class);
                // The uid comes from the entry itself, not from its user object.
                intent.putExtra("uid", bean.getUid());
                mContext.startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_user_icon;
    }
}
