/*
 * Stand-in for SmartRefreshLayout 1.1.x (com.scwang.smartrefresh.layout, not served here): holds
 * one scrolling content view; pulling it down from its top fires a refresh, and scrolling it to
 * its end (or pulling up there) fires a load-more, until finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int IDLE = 0, REFRESHING = 1, LOADING = 2;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, enableLoadMore = true, noMoreData;
    private int state = IDLE;
    private final int touchSlop, triggerDistance;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child == getChildAt(0)) {
            child.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int x, int y, int oldX, int oldY) {
                    if (v.canScrollVertically(-1) && !v.canScrollVertically(1)) startLoadMore();
                }
            });
        }
    }

    private View content() {
        return getChildAt(0);
    }

    private boolean canRefresh() {
        return state == IDLE && enableRefresh && refreshListener != null;
    }

    private boolean canLoadMore() {
        return state == IDLE && enableLoadMore && !noMoreData && loadMoreListener != null;
    }

    private boolean startRefresh() {
        if (!canRefresh()) return false;
        state = REFRESHING;
        // A refresh starts the list over, so a later end of the list may load more again.
        noMoreData = false;
        // While refreshing, the content is only shifted down and no header appears, unlike the
        // library, which shows a default header (and footer) when none is set.
        content().setTranslationY(triggerDistance / 2f);
        refreshListener.onRefresh(this);
        return true;
    }

    private void startLoadMore() {
        if (!canLoadMore()) return;
        state = LOADING;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (content() == null) return false;
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            dragging = (dy > touchSlop && canRefresh() && !content().canScrollVertically(-1))
                    || (dy < -touchSlop && canLoadMore() && !content().canScrollVertically(1));
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null) return false;
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    dragging = (dy > touchSlop && canRefresh()) || (dy < -touchSlop && canLoadMore());
                }
                if (dragging) content.setTranslationY(dy / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.setTranslationY(0);
                if (dragging && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (dy / 2 >= triggerDistance) startRefresh();
                    else if (-dy / 2 >= triggerDistance) startLoadMore();
                }
                dragging = false;
                return true;
        }
        return false;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) state = IDLE;
        if (content() != null) content().setTranslationY(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING) state = IDLE;
        return this;
    }

    /** Starts a refresh on the next frame, once the caller has finished setting up. */
    @Override
    public boolean autoRefresh() {
        // This returns only whether the task was queued, so it is true even when the refresh then
        // cannot start; the library returns false when its state or settings rule out a refresh.
        return post(new Runnable() {
            @Override
            public void run() {
                startRefresh();
            }
        });
    }
}
