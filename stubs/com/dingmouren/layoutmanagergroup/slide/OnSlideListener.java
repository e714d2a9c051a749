/*
 * Stand-in for layoutmanager-group's card stack (com.dingmouren.layoutmanagergroup.slide, not
 * served here): told while the top card is dragged (direction ItemTouchHelperCallback.SLIDING_*,
 * ratio -1..1 of the way to a swipe), when it was swiped off (SLIDED_LEFT or SLIDED_RIGHT, with
 * the item removed) and when no card is left.
 */
package com.dingmouren.layoutmanagergroup.slide;

import android.support.v7.widget.RecyclerView;

public interface OnSlideListener<T> {
    void onSliding(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    void onSlided(RecyclerView.ViewHolder viewHolder, T t, int direction);

    void onClear();
}
