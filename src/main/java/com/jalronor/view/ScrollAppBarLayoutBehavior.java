/*
 * An AppBarLayout behavior that changes how flings from nested scrolling content reach the app
 * bar. onNestedPreScroll records the direction of the latest scroll. onNestedFling makes the fling
 * velocity's sign agree with that direction. For a RecyclerView fling with negative velocity, it
 * marks the fling as consumed while the first visible item is past the threshold.
 */
package com.jalronor.view;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class ScrollAppBarLayoutBehavior extends AppBarLayout.Behavior {

    /**
     * Adapter position of the first visible child above which a negative-velocity fling counts as
     * consumed.
     */
    private static final int TOP_CHILD_FLING_THRESHOLD = 3;
    private boolean isPositive;

    public ScrollAppBarLayoutBehavior() {
    }

    public ScrollAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY, boolean consumed) {
        // Flips the sign when it disagrees with the last pre-scroll, e.g. velocity 800 after a dy
        // of -5 becomes -800.
        if ((velocityY>0.0f)&&!isPositive|| (velocityY<0.0f)&&isPositive){
            velocityY = velocityY*-1;
        }
        if (target instanceof RecyclerView && velocityY < 0) {
            final RecyclerView recyclerView = (RecyclerView) target;
            final View firstChild = recyclerView.getChildAt(0);
            final int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // E.g. first visible position 10 gives true and position 2 gives false, before the
            // base class handles the fling.
            consumed = childAdapterPosition > TOP_CHILD_FLING_THRESHOLD;
        }
        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Updated after every pre-scroll; a dy of 0 counts as not positive.
        isPositive =  dy > 0 ? true : false;
    }
}
