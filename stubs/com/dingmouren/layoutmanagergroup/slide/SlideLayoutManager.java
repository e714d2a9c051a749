/*
 * Stand-in for layoutmanager-group's card stack (com.dingmouren.layoutmanagergroup.slide, not
 * served here): lays out the first items as a stack of centred cards, item 0 on top and each
 * card below it smaller and lower; the ItemTouchHelper attached to the list swipes the top one.
 */
package com.dingmouren.layoutmanagergroup.slide;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;

public class SlideLayoutManager extends RecyclerView.LayoutManager {
    private static final int MAX_SHOW_COUNT = 3;
    private static final float SCALE_GAP = 0.05f, TRANSLATE_GAP = 0.03f;

    /** The helper, attached to the same list by the caller, finds the top card under a swipe. */
    public SlideLayoutManager(RecyclerView recyclerView, ItemTouchHelper itemTouchHelper) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        // Bottom card first, so that the top card (item 0) is drawn last and takes the touches.
        for (int position = Math.min(getItemCount(), MAX_SHOW_COUNT) - 1; position >= 0; position--) {
            View view = recycler.getViewForPosition(position);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int width = getDecoratedMeasuredWidth(view);
            int height = getDecoratedMeasuredHeight(view);
            int left = (getWidth() - width) / 2;
            int top = (getHeight() - height) / 2;
            layoutDecoratedWithMargins(view, left, top, left + width, top + height);
            view.setScaleX(1 - position * SCALE_GAP);
            view.setScaleY(1 - position * SCALE_GAP);
            view.setTranslationY(position * height * TRANSLATE_GAP);
        }
    }
}
