/*
 * Places every adapter item in one pass in onLayoutChildren, wrapping lines by measured width, and
 * records the total content height. Scrolling only shifts the children already laid out. It also
 * clamps scrollOffset between 0 and the content height minus the visible height. No views are
 * recycled while scrolling, so all items stay attached.
 */
package com.jalronor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the items out left to right, starting a new line where the next one no longer fits;
 * scrolls vertically when the lines are taller than the list.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private int scrollOffset;
    private int contentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int left = 0;
        int top = 0;
        int lineHeight = 0;
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int childWidth = getDecoratedMeasuredWidth(child);
            int childHeight = getDecoratedMeasuredHeight(child);
            // With a usable width of 300, three 120 px items wrap at the third: 240 + 120 > 300.
            // The left > 0 check lets an item wider than the line still start a line and overflow
            // it.
            if (left + childWidth > width && left > 0) {
                left = 0;
                top += lineHeight;
                lineHeight = 0;
            }
            // Positions subtract scrollOffset, so a relayout keeps the current scroll position.
            layoutDecorated(child, getPaddingLeft() + left, getPaddingTop() + top - scrollOffset,
                    getPaddingLeft() + left + childWidth, getPaddingTop() + top + childHeight - scrollOffset);
            left += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        contentHeight = top + lineHeight;
        // The offset is clamped once the content height is known, since fewer or smaller items can
        // lower maxScroll.
        scrollOffset = Math.max(0, Math.min(scrollOffset, maxScroll()));
    }

    private int maxScroll() {
        return Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // dy is clamped to the room left. With offset 50 and maxScroll 200, dy -80 scrolls -50 and
        // dy 300 scrolls 150. The return value tells RecyclerView how much was consumed.
        int scrolled = Math.max(-scrollOffset, Math.min(dy, maxScroll() - scrollOffset));
        scrollOffset += scrolled;
        offsetChildrenVertical(-scrolled);
        return scrolled;
    }
}
