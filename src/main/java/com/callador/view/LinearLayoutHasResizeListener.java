/*
 * LinearLayout that forwards every size change to one optional listener, so a screen can react,
 * for example, when the soft keyboard resizes the window.
 */
package com.callador.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout that reports its size changes, e.g. when the soft keyboard opens or closes.
 */
public class LinearLayoutHasResizeListener extends LinearLayout {
    private OnResizeListener onResizeListener;

    public interface OnResizeListener {
        void OnResize(int w, int h, int oldw, int oldh);
    }

    public LinearLayoutHasResizeListener(Context context) {
        super(context);
    }

    public LinearLayoutHasResizeListener(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutHasResizeListener(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener onResizeListener) {
        this.onResizeListener = onResizeListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The listener is optional; with none set, only the base handling runs. Otherwise the new
        // and old sizes are passed on unchanged, after the base handling.
        if (onResizeListener != null) {
            onResizeListener.OnResize(w, h, oldw, oldh);
        }
    }
}
