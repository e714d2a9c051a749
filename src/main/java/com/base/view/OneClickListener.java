/*
 * Passes a click to OnClickListener only when at least one second has passed since the last
 * accepted click.
 */
package com.base.view;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击：间隔不足 MIN_CLICK_DELAY_TIME 的再次点击被忽略。
 */
public abstract class OneClickListener implements View.OnClickListener {

    private static final long MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Starting at minus the interval lets the first click through. After a click at 5000 ms, one
     * at 5600 ms is dropped and one at 6000 ms passes.
     */
    private long lastClickTime = -MIN_CLICK_DELAY_TIME;

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = now;
            OnClickListener(v);
        }
    }

    public abstract void OnClickListener(View v);
}
