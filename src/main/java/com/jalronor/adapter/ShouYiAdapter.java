/*
 * Binds wallet records into rows of detail text, formatted time and a signed amount, where type
 * picks which amount field is shown. setType does not redraw, so it takes effect on the next bind.
 */
package com.jalronor.adapter;

import android.content.Context;

import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.databinding.ItemShouyiBinding;
import com.jalronor.model.Wallet;
import com.jalronor.utils.TimeUtil;

public class ShouYiAdapter extends BaseRecyclerAdapter<Wallet, ItemShouyiBinding> {
    private int type = 0;
    public ShouYiAdapter(Context context) {
        super(context);
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void onBindItem(ItemShouyiBinding binding, Wallet wallet, int position) {
        binding.titleView.setText(wallet.getDetail());
        binding.timeView.setText(TimeUtil.getTime(wallet.getCtime()));
        // Type 0 shows getMoney after "C", any other type shows getGain after the other prefix;
        // positive values get "+", so 5 gives "C+5", -5 gives "C-5" and 0 gives "C0".
        binding.moneyView.setText((type==0?"C":"魅")+(type==0?((wallet.getMoney()<=0?"":"+")+wallet.getMoney()):((wallet.getGain()<=0?"":"+")+wallet.getGain())));
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_shouyi;
    }
}
