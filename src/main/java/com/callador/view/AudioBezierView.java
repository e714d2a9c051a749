/*
 * Draws a white shape whose top edge is a quadratic Bezier arch running from the left edge to the
 * right edge, filled down to the bottom of the view. onSizeChanged works out the three curve
 * points from the current size, and onDraw rebuilds the path from them on each draw, so nothing
 * sensible is drawn until the view has been sized.
 */
package com.callador.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 贝塞尔曲线效果
 */
public class AudioBezierView extends View {

    private Paint mPaintBezier;
    private Path mPath = new Path();
    /** 起始点,结束点坐标,辅助点坐标 */
    private float mStartPointX, mStartPointY, mEndPointX, mEndPointY, mAuxiliaryX, mAuxiliaryY;

    public AudioBezierView(Context context) {
        this(context, null);
    }

    public AudioBezierView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AudioBezierView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaintBezier = new Paint();
        mPaintBezier.setColor(Color.WHITE);
        mPaintBezier.setAntiAlias(true);
        mPaintBezier.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mStartPointX = 0;
        // Integer division truncates, so a height of 101 gives a y of 25.
        mStartPointY = h / 4;

        mEndPointX = w;
        mEndPointY = h / 4;

        // With the control point at -h/4, the curve's midpoint lands at 0.25*(h/4) + 0.5*(-h/4) +
        // 0.25*(h/4) = 0. For h = 400 that is 25 - 50 + 25, so the arch's peak just touches the
        // top edge.
        mAuxiliaryX = w / 2;
        mAuxiliaryY = -h / 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPath.reset();
        mPath.moveTo(mStartPointX, mStartPointY);
        mPath.quadTo(mAuxiliaryX, mAuxiliaryY, mEndPointX, mEndPointY);
        // These two segments run down to the bottom corners, and close() finishes the shape so the
        // FILL paint colours the area under the arch.
        mPath.lineTo(getWidth(), getHeight());
        mPath.lineTo(0, getHeight());
        mPath.close();
        canvas.drawPath(mPath, mPaintBezier);

    }
}
