/*
 * Binds a list of recharge amounts, each shown as a price and as that amount times a shared rate,
 * and keeps exactly one row selected. A tap stores the row's position and redraws every row so
 * only the new choice is marked, and getMoney reads the amount at that stored position.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.view.View;

import com.base.view.BaseRecyclerAdapter;
import com.jalronor.R;
import com.jalronor.databinding.ItemPayrechargeBinding;

public class PayRechargeAdapter extends BaseRecyclerAdapter<Integer, ItemPayrechargeBinding> {

    /**
     * Index of the selected amount; starting at 0 marks the first row as selected before any tap.
     */
    private int mPosition = 0;

    private int rate = 1;

    public PayRechargeAdapter(Context context) {
        super(context);
    }

    public void setMoneyRate(int rate) {
        // The rate feeds every row's coin text, so all rows are redrawn.
        this.rate = rate;
        notifyDataSetChanged();
    }

    public int getMoney() {
        return mList.get(mPosition);
    }

    @Override
    protected void onBindItem(ItemPayrechargeBinding binding, final Integer money, final int position) {
        if (mList == null || mList.size() <= 0)
            return;

        binding.moneyView.setText("￥" + money);
        // With rate 10, an amount of 6 shows 60; the default rate 1 shows the amount unchanged.
        binding.coinView.setText((money * rate) + "");
        binding.coinView.setSelected(mPosition == position);
        binding.viewLayout.setSelected(mPosition == position);

        binding.viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPosition = position;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_payrecharge;
    }

}
