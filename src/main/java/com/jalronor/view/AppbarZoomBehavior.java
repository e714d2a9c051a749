/*
 * Lets the user pull an AppBarLayout taller than its laid-out height by moving its bottom edge
 * during touch scrolls, then returns it to rest when the nested scroll stops. onLayoutChild
 * records the resting height, and onNestedPreScroll routes drags into zoomHeaderImageView.
 * onStopNestedScroll calls recovery, which animates back unless a fling cleared isAnimate.
 * mTotalDy, mScaleValue and mLastBottom carry the stretch between these calls.
 */
package com.jalronor.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;

public class AppbarZoomBehavior extends AppBarLayout.Behavior {

    /**
     * 允许下拉的最大高度 , 这里写的很死，可以修改
     */
    private static final float MAX_ZOOM_HEIGHT = 600f;

    /**
     * Accumulated pull distance in pixels, positive when pulling down and capped at
     * MAX_ZOOM_HEIGHT. recovery resets it only when it is positive.
     */
    private float mTotalDy;

    private float mScaleValue;


    private int mAppbarHeight;

    /**
     * 回弹时使用
     */
    ValueAnimator valueAnimator;

    private boolean isAnimate;
    private int mLastBottom;

    public AppbarZoomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, abl, layoutDirection);
        init(abl);
        return handled;
    }

    private void init(AppBarLayout abl) {
        abl.setClipChildren(false);
        // Read again on every layout pass; all stretch and rebound maths is measured from this
        // height.
        mAppbarHeight = abl.getHeight();
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout parent, AppBarLayout child, View directTargetChild, View target, int nestedScrollAxes, int type) {
        // Each new gesture starts with an animated rebound. Returning true accepts nested scrolls
        // on any axis.
        isAnimate = true;
        return true;
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout abl, final View target, int dx, int dy, int[] consumed, int type) {
        if (abl.getBottom() >= mAppbarHeight && dy < 0 && type == ViewCompat.TYPE_TOUCH) {
            zoomHeaderImageView(abl,dy);
        } else if (abl.getBottom() > mAppbarHeight && dy > 0 && type == ViewCompat.TYPE_TOUCH) {
            // Consuming the whole dy keeps the scrolling child still while the stretched bar
            // shrinks back.
            consumed[1] = dy;
            zoomHeaderImageView(abl,dy);
        } else {
            // While the rebound runs, scroll events are dropped instead of passed to super, so
            // normal collapsing cannot fight the animation.
            if (valueAnimator != null && valueAnimator.isRunning()) {
                return;
            }
            super.onNestedPreScroll(coordinatorLayout, abl, target, dx, dy, consumed, type);
        }
    }


    private void zoomHeaderImageView(AppBarLayout abl, int dy) {
        mTotalDy += -dy;
        mTotalDy = Math.min(mTotalDy, MAX_ZOOM_HEIGHT);
        // A total pull of 150 gives a scale of (600 + 150) / 600 = 1.25 and a bottom 150 px below
        // rest. The floor of 1 keeps the bottom at rest when mTotalDy drops below zero.
        mScaleValue = Math.max(1f, (MAX_ZOOM_HEIGHT + mTotalDy) / MAX_ZOOM_HEIGHT);
        // The bottom follows the drag, up to MAX_ZOOM_HEIGHT below the resting height.
        mLastBottom = mAppbarHeight + (int) (MAX_ZOOM_HEIGHT * (mScaleValue - 1));
        abl.setBottom(mLastBottom);
    }


    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX, float velocityY) {
        //惯性下滑
        if (velocityY > 100f) {
            // Makes recovery snap straight back instead of animating.
            isAnimate = false;
        }
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }


    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, final AppBarLayout abl, View target, int type) {
        recovery(abl);
        super.onStopNestedScroll(coordinatorLayout, abl, target, type);
    }


    private void recovery(final AppBarLayout abl) {
        if (mTotalDy > 0) {
            mTotalDy = 0;
            if (isAnimate) {
                valueAnimator = ValueAnimator.ofFloat(mScaleValue, 1f).setDuration(220);
                valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        // Only the animated fraction is used, not the animated scale value. With
                        // mLastBottom 150 px past rest, a fraction of 0.5 puts the bottom 75 px
                        // past rest.
                        int bottom = (int) (mLastBottom - (mLastBottom - mAppbarHeight) * animation.getAnimatedFraction());
                        abl.setBottom(bottom);
                    }
                });
                valueAnimator.start();
            } else {
                abl.setBottom(mAppbarHeight);
            }
        }
    }
}
