/*
 * Lists daily tasks, each with a status button and a label chosen from its event type id. The
 * button shows the task's state and also forwards the task to the listener when tapped.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemDailyTaskBinding;
import com.jalronor.model.TaskInfos;

public class DailyTaskAdapter extends BaseRecyclerAdapter<TaskInfos.DataBean, ItemDailyTaskBinding> {

    public DailyTaskAdapter(Context mContext) {
        super(mContext);
    }

    private int type = 0;
    public void setType(int type){
        this.type=type;
    }

    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
    @Override
    protected void onBindItem(ItemDailyTaskBinding binding, final TaskInfos.DataBean dataBean, int position) {


        // rewardTimes above 0 counts as completed and gets the done label, a transparent
        // background and grey text. Zero or less gets the action label, the yellow-named button
        // background and white text.
        binding.rewardTimes.setText(dataBean.getRewardTimes()>0?"已完成":"去完成");
        binding.rewardTimes.setBackgroundResource(dataBean.getRewardTimes()>0?R.drawable.transparent:R.drawable.button_radius_yellow);
        binding.rewardTimes.setTextColor(Color.parseColor(dataBean.getRewardTimes()>0?"#9999A2":"#ffffff"));

        // Ids 20 and 21 select the first two labels; every other id falls through to the third.
        binding.eventType.setText(dataBean.getEventTypeId()==20?"公会签到":dataBean.getEventTypeId()==21?"完成3次公会发言":"参与怪物攻城");


        binding.rewardTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This call has no null check, so setOnClickListener must run before any task
                // button is tapped.
                onClickListener.onClick(v,dataBean);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_daily_task;
    }
}
