/*
 * Binds daily task entries into striped rows with a task name and a button whose text, color and
 * selected state follow the reward count. A tap on the button is passed to the listener from
 * setOnClickListener only while that count is zero.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemTaskInfoBinding;
import com.jalronor.model.TaskInfos;

public class TaskInfoAdapter extends BaseRecyclerAdapter<TaskInfos.DataBean, ItemTaskInfoBinding> {


    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public TaskInfoAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemTaskInfoBinding binding, final TaskInfos.DataBean dataBean, int position) {
        // A reward count above zero counts as done and gets grey text and an unselected button;
        // zero or less gets white text and a selected button.
        binding.rewardTimes.setText(dataBean.getRewardTimes() > 0 ? "已完成" : "去完成");
        binding.rewardTimes.setSelected(dataBean.getRewardTimes()<=0);
        binding.rewardTimes.setTextColor(Color.parseColor(dataBean.getRewardTimes() > 0 ? "#9999A2" : "#ffffff"));
        // Event types 1 and 2 have their own names; every other id falls back to the third text.
        binding.eventType.setText(dataBean.getEventTypeId() == 1 ? "每日签到" : dataBean.getEventTypeId() == 2 ? "喂养一次宠物" : "与3名异性互发消息");
        // Even positions get color_FAFAFC and odd ones white, so positions 0 and 2 share one color
        // and rows alternate.
        binding.viewLayout.setBackgroundColor(mContext.getResources().getColor(position%2==0?R.color.color_FAFAFC:R.color.white));
        binding.rewardTimes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a count of exactly zero passes the tap on; a negative count shows the
                // not-done look but the tap is not forwarded.
                if(dataBean.getRewardTimes()==0)
                onClickListener.onClick(v, dataBean);
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_task_info;
    }
}
