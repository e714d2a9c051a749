/*
 * Lets one row at a time slide horizontally to reveal its last child. onInterceptTouchEvent picks
 * the row under ACTION_DOWN and takes over the gesture once a move is mostly horizontal.
 * onTouchEvent then scrolls that row and snaps it open or shut on release. slidingItem, the down
 * position and the sliding flag carry state between the two methods during one gesture.
 */
package com.callador.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * RecyclerView whose rows slide left to show their menu: the row's last child, laid out past its
 * right edge. A row opens when slid past half the menu width; touching another row closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    /**
     * The row under the last ACTION_DOWN, set only if it is a ViewGroup with at least two
     * children; otherwise it is null and no slide starts.
     */
    private ViewGroup slidingItem;
    private float downX;
    private float downY;
    /**
     * The row's scroll at touch-down, so dragging an open row continues from its open position.
     */
    private int downScrollX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            View child = findChildViewUnder(e.getX(), e.getY());
            // Closes the row left open when a new touch lands elsewhere, including on empty space.
            if (slidingItem != null && slidingItem != child) {
                slidingItem.scrollTo(0, 0);
            }
            slidingItem = child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1 ? (ViewGroup) child : null;
            downX = e.getX();
            downY = e.getY();
            downScrollX = slidingItem != null ? slidingItem.getScrollX() : 0;
            sliding = false;
        } else if (e.getAction() == MotionEvent.ACTION_MOVE && slidingItem != null) {
            float dx = Math.abs(e.getX() - downX);
            // The horizontal distance must pass the touch slop and exceed the vertical one;
            // returning true sends the rest of the gesture to onTouchEvent instead of the row.
            if (dx > touchSlop && dx > Math.abs(e.getY() - downY)) {
                sliding = true;
                return true;
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Not sliding, so normal list scrolling applies.
        if (!sliding) {
            return super.onTouchEvent(e);
        }
        int menuWidth = slidingItem.getChildAt(slidingItem.getChildCount() - 1).getWidth();
        if (e.getAction() == MotionEvent.ACTION_MOVE) {
            // Example: with a 200 px menu, a closed row and the finger moved 150 px left, scrollX
            // is 150; the value is clamped to 0..200.
            int scrollX = (int) (downScrollX + downX - e.getX());
            slidingItem.scrollTo(Math.max(0, Math.min(scrollX, menuWidth)), 0);
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            // Snaps by the half-width rule: at 150 of 200 the row opens to 200, and at 90 it
            // closes to 0.
            slidingItem.scrollTo(slidingItem.getScrollX() > menuWidth / 2 ? menuWidth : 0, 0);
            sliding = false;
        }
        return true;
    }
}
