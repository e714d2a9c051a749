/*
 * Stand-in for simonlee's ScrollPicker (cn.simonlee.widget.scrollpicker, not served here): a wheel
 * showing five rows of its adapter with the selected one in the middle; a drag scrolls it, and on
 * release (or setSelectedPosition) it settles on one row and tells the listener, passing itself
 * as the view.
 */
package cn.simonlee.widget.scrollpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScrollPickerView extends View {
    private static final int VISIBLE_ROWS = 5;

    public interface OnItemSelectedListener {
        void onItemSelected(View selectedItemView, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private PickAdapter adapter;
    private OnItemSelectedListener listener;
    private int selectedPosition;
    private float scrollOffset, lastY;

    public ScrollPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = 16 * context.getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(PickAdapter adapter) {
        this.adapter = adapter;
        selectedPosition = Math.max(0, Math.min(selectedPosition, count() - 1));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, count() - 1));
        scrollOffset = 0;
        invalidate();
        if (listener != null && count() > 0) listener.onItemSelected(this, selectedPosition);
    }

    private int count() {
        return adapter == null ? 0 : adapter.getCount();
    }

    private float rowHeight() {
        return textSize * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * VISIBLE_ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = rowHeight();
        float centreY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centreY - rowHeight / 2, getWidth(), centreY - rowHeight / 2, paint);
        canvas.drawLine(0, centreY + rowHeight / 2, getWidth(), centreY + rowHeight / 2, paint);
        int shift = Math.round(scrollOffset / rowHeight);
        for (int row = -VISIBLE_ROWS / 2 - 1; row <= VISIBLE_ROWS / 2 + 1; row++) {
            int position = selectedPosition + shift + row;
            if (position < 0 || position >= count()) continue;
            float y = centreY + (row + shift) * rowHeight - scrollOffset;
            boolean centre = Math.abs(y - centreY) < rowHeight / 2;
            paint.setTextSize(centre ? textSize * 1.15f : textSize);
            paint.setColor(centre ? 0xFF131313 : 0xFF9A9A9A);
            canvas.drawText(adapter.getItem(position), getWidth() / 2f, y + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (count() == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up moves later rows to the middle; the offset stops at both ends.
                float min = -selectedPosition * rowHeight();
                float max = (count() - 1 - selectedPosition) * rowHeight();
                scrollOffset = Math.max(min, Math.min(max, scrollOffset + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setSelectedPosition(selectedPosition + Math.round(scrollOffset / rowHeight()));
                return true;
        }
        return true;
    }
}
