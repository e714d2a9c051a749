/*
 * Stand-in for jaygoo's RangeSeekBar 1.x (com.jaygoo.widget, not served here): a bar with two
 * thumbs choosing a range between android:min and android:max of its layout (0 and 100 when not
 * given); a drag moves the nearer thumb and reports the range as from the user, setValue reports
 * it as not.
 */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RangeSeekbar extends View {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public interface OnRangeChangedListener {
        void onRangeChanged(RangeSeekbar view, float min, float max, boolean isFromUser);
    }

    private final float minValue, maxValue;
    private float lower, upper;
    private boolean draggingLower;
    private final float thumbRadius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnRangeChangedListener listener;

    public RangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        minValue = attrs == null ? 0 : attrs.getAttributeIntValue(ANDROID, "min", 0);
        maxValue = attrs == null ? 100 : attrs.getAttributeIntValue(ANDROID, "max", 100);
        lower = minValue;
        upper = maxValue;
        thumbRadius = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
    }

    public void setValue(float min, float max) {
        lower = clamp(Math.min(min, max));
        upper = clamp(Math.max(min, max));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, lower, upper, false);
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float trackWidth() {
        return getWidth() - 2 * thumbRadius;
    }

    private float xOf(float value) {
        return thumbRadius + trackWidth() * (value - minValue) / (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (thumbRadius * 3), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        paint.setStrokeWidth(thumbRadius / 3);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(thumbRadius, y, getWidth() - thumbRadius, y, paint);
        // Track and thumbs are always drawn as flat lines and circles in one fixed colour in this
        // stub, unlike the library, whose bar takes its line colours and thumb drawable from
        // layout attributes.
        paint.setColor(0xFFFF6A88);
        canvas.drawLine(xOf(lower), y, xOf(upper), y, paint);
        canvas.drawCircle(xOf(lower), y, thumbRadius, paint);
        canvas.drawCircle(xOf(upper), y, thumbRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || trackWidth() <= 0) return false;
        float value = clamp(minValue + (event.getX() - thumbRadius) / trackWidth() * (maxValue - minValue));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLower = Math.abs(value - lower) < Math.abs(value - upper) || value < lower;
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through: the thumb jumps to the touched point
            case MotionEvent.ACTION_MOVE:
                if (draggingLower) lower = Math.min(value, upper);
                else upper = Math.max(value, lower);
                invalidate();
                if (listener != null) listener.onRangeChanged(this, lower, upper, true);
                return true;
        }
        return true;
    }
}
