/*
 * A TextView countdown driven by a Runnable that is posted once a second. initTime fixes an end
 * point on the elapsed-realtime clock and shows it without starting; reStart begins ticking. Each
 * tick recomputes the time left from the clock, so late ticks do not make the count drift.
 * Detaching stops the ticks, and reattaching resumes them while running is set.
 */
package com.jalronor.view;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * A countdown shown as HH:mm:ss; tells its listener when it reaches zero.
 */
public class Anticlockwise extends AppCompatTextView {

    /**
     * The end is an absolute point on SystemClock.elapsedRealtime(), which keeps counting through
     * deep sleep and ignores wall-clock changes.
     */
    private long endTime;
    private boolean running;
    private OnTimeCompleteListener onTimeCompleteListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long left = showTime();
            if (left > 0) {
                // The tick reposts only while time remains. At zero, running is cleared so that a
                // later reattach does not restart the countdown.
                postDelayed(this, 1000);
            } else {
                running = false;
                if (onTimeCompleteListener != null) {
                    onTimeCompleteListener.onTimeComplete();
                }
            }
        }
    };

    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }

    public Anticlockwise(Context context) {
        super(context);
    }

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener onTimeCompleteListener) {
        this.onTimeCompleteListener = onTimeCompleteListener;
    }

    /**
     * Sets the time left, in seconds, and shows it; the countdown runs from reStart().
     */
    public void initTime(long seconds) {
        removeCallbacks(tick);
        running = false;
        endTime = SystemClock.elapsedRealtime() + Math.max(0, seconds) * 1000;
        showTime();
    }

    public void reStart() {
        removeCallbacks(tick);
        // Calling reStart without initTime counts toward an endTime of 0, which has already
        // passed. The first tick then shows 00:00:00 and completes.
        running = true;
        postDelayed(tick, 1000);
    }

    /**
     * Shows the seconds left and returns them.
     */
    private long showTime() {
        // Adding 999 ms rounds up: 1500 ms left shows 00:00:02 and 1 ms shows 00:00:01. As a
        // result, 00:00:00 appears only at the end.
        long left = Math.max(0, (endTime - SystemClock.elapsedRealtime() + 999) / 1000);
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", left / 3600, left / 60 % 60, left % 60));
        return left;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posting a tick at once lets the display catch up with the clock after time spent
        // detached.
        if (running) {
            removeCallbacks(tick);
            post(tick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the ticks so a detached view is not updated; running stays set for a reattach.
        removeCallbacks(tick);
        super.onDetachedFromWindow();
    }
}
