/*
 * Redraws the source view into a bitmap 1/8 of this view's size, then runs a horizontal and a
 * vertical box blur over its pixels. The result is stretched back to this view's bounds and
 * covered with a translucent white. All of this happens in onDraw, so a fresh blur needs
 * invalidate() after the source changes.
 */
package com.jalronor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows a blurred copy of the part of another view (setBlurredView) that lies under it.
 */
public class BlurringView extends View {

    private static final int DOWNSAMPLE = 8;
    private static final int RADIUS = 3;
    private static final int OVERLAY = Color.argb(0x66, 0xFF, 0xFF, 0xFF);

    private View blurredView;

    public BlurringView(Context context) {
        super(context);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        this.blurredView = blurredView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (blurredView == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // A 100x50 view gives a 12x6 bitmap. max(1, ...) stops a view under 8 px from asking for a
        // zero-size bitmap, which createBitmap rejects.
        int width = Math.max(1, getWidth() / DOWNSAMPLE);
        int height = Math.max(1, getHeight() / DOWNSAMPLE);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas blurCanvas = new Canvas(bitmap);
        blurCanvas.scale(1f / DOWNSAMPLE, 1f / DOWNSAMPLE);
        // Shifts the source so the part under this view lands at the origin. getX/getY are
        // relative to each view's parent, so this offset holds only when both views share a
        // parent.
        blurCanvas.translate(blurredView.getX() - getX(), blurredView.getY() - getY());
        blurredView.draw(blurCanvas);
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // The first pass blurs rows: lines of width pixels one apart, rows width apart. The second
        // blurs columns: lines of height pixels width apart, columns one apart.
        boxBlur(pixels, width, height, 1, width);
        boxBlur(pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        canvas.drawBitmap(bitmap, null, new Rect(0, 0, getWidth(), getHeight()), null);
        // OVERLAY is white at alpha 0x66, about 40%, which lightens the blur.
        canvas.drawColor(OVERLAY);
        // The bitmap is freed right away, because a new one is allocated on every draw.
        bitmap.recycle();
    }

    /**
     * Averages each pixel with its RADIUS neighbours along one direction: lines of length pixels
     * step apart, the lines lineStep apart.
     */
    private static void boxBlur(int[] pixels, int length, int lines, int step, int lineStep) {
        int[] line = new int[length];
        for (int l = 0; l < lines; l++) {
            int start = l * lineStep;
            for (int i = 0; i < length; i++) {
                // The line is copied first because results are written back into pixels while
                // later pixels still need the old values.
                line[i] = pixels[start + i * step];
            }
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the ends, so n is 4 at the first pixel and 7 in the
                // middle. Edge pixels therefore average fewer neighbours rather than counting
                // missing ones as black.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++) {
                    a += Color.alpha(line[k]);
                    r += Color.red(line[k]);
                    g += Color.green(line[k]);
                    b += Color.blue(line[k]);
                    n++;
                }
                pixels[start + i * step] = Color.argb(a / n, r / n, g / n, b / n);
            }
        }
    }
}
