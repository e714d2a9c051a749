/*
 * Shows friend avatars in round frames with a VIP badge and reports taps with the bound
 * FriendBean.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.model.FriendBean;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemUserIconBinding;

public class FriendIconAdapter extends BaseRecyclerAdapter<FriendBean,ItemUserIconBinding> {

    public FriendIconAdapter(Context mContext) {
        super(mContext);
    }
    private int type=0;
    public void setType(int type){
        this.type=type;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onBindItem(ItemUserIconBinding binding, final FriendBean userBean, int position) {

        // A null item skips the badge and avatar but still gets a click handler, so the listener
        // can receive null.
        if (userBean != null) {
            // The badge shows only for isVip == 1.
            binding.vipVIew.setVisibility(userBean.getIsVip()==1? View.VISIBLE:View.GONE);
            GlideLoader.LoderCircleImage(mContext, userBean.getIcon(), binding.userIconImageView);

        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a listener is set.
                if(onClickListener!=null){
                    onClickListener.onClick(v,userBean);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_user_icon;
    }
}
