/*
 * Stand-in for layoutmanager-group's card stack (com.dingmouren.layoutmanagergroup.slide, not
 * served here): lets the top card be swiped left or right; a swipe removes its item from the list
 * and reports the direction (SLIDED_LEFT 1, SLIDED_RIGHT 4), then onClear once the list is empty.
 */
package com.dingmouren.layoutmanagergroup.slide;

import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.List;

public class ItemTouchHelperCallback<T> extends ItemTouchHelper.Callback {
    public static final int SLIDING_NONE = 1, SLIDING_LEFT = 4, SLIDING_RIGHT = 8;
    public static final int SLIDED_LEFT = 1, SLIDED_RIGHT = 4;

    private final RecyclerView.Adapter adapter;
    private final List<T> dataList;
    private OnSlideListener<T> listener;

    public ItemTouchHelperCallback(RecyclerView.Adapter adapter, List<T> dataList) {
        this.adapter = adapter;
        this.dataList = dataList;
    }

    public void setOnSlideListener(OnSlideListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int swipe = viewHolder.getLayoutPosition() == 0 ? ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : 0;
        return makeMovementFlags(0, swipe);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        T item = dataList.remove(viewHolder.getLayoutPosition());
        adapter.notifyDataSetChanged();
        if (listener != null) {
            listener.onSlided(viewHolder, item, direction == ItemTouchHelper.LEFT ? SLIDED_LEFT : SLIDED_RIGHT);
            if (dataList.isEmpty()) listener.onClear();
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) return;
        float threshold = recyclerView.getWidth() * getSwipeThreshold(viewHolder);
        float ratio = Math.max(-1f, Math.min(1f, threshold > 0 ? dX / threshold : 0));
        viewHolder.itemView.setRotation(ratio * 15);
        if (listener != null) {
            listener.onSliding(viewHolder, ratio, dX < 0 ? SLIDING_LEFT : dX > 0 ? SLIDING_RIGHT : SLIDING_NONE);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setRotation(0);
    }
}
