/*
 * Binds the user's dress items into rows with name, description, image and a use button whose
 * text, background and color show whether the item is in use. Tapping the button passes the item
 * to the listener from setOnClickListener, when one is set; the adapter itself never changes the
 * use state.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.base.model.UserDressList;
import com.base.utils.GlideLoader;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemUserDressBinding;

public class UserDressAdapter extends BaseRecyclerAdapter<UserDressList.DataBean, ItemUserDressBinding> {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public UserDressAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemUserDressBinding binding, final UserDressList.DataBean dataBean, int position) {
        binding.nameView.setText(dataBean.getName());
        binding.descView.setText(dataBean.getDesc());
        // A use value above zero means in use and gets the stroke background with grey text; zero
        // or less gets the red button with white text.
        binding.confirmView.setText(dataBean.getUse() > 0 ? "已使用" : "使用");
        binding.confirmView.setBackgroundResource(dataBean.getUse() > 0 ? R.drawable.button_stroke_g : R.drawable.button_radius_red);
        binding.confirmView.setTextColor(Color.parseColor(dataBean.getUse() > 0 ? "#9999A2" : "#ffffff"));
        // Items with dressTarget 2 hide the button, so they cannot be tapped here.
        binding.confirmView.setVisibility(dataBean.getDressTarget()==2?View.GONE:View.VISIBLE);
        GlideLoader.LoderProductImage(mContext, dataBean.getUrl(), binding.imageView);

        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap is forwarded even for an item already in use; the listener decides what
                // to do with it.
                if(onClickListener!=null) onClickListener.onClick(v,dataBean);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_user_dress;
    }
}
