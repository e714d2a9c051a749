/*
 * Stand-in for the picture cropper com.edmodo.cropper.ClipPictureActivity (not served here): shows
 * the picture at extra "path" under a frame of the ratio "width":"height" (when "fixed_ratio";
 * else the picture's own), which a drag moves; "确定" saves the framed part as a JPEG in the cache
 * folder and returns its path as "clipPicture", "取消" returns nothing.
 */
package com.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ClipPictureActivity extends Activity {
    private Bitmap bitmap;
    private CropView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(extras.getString("path"), options);
        options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 2048);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(extras.getString("path"), options);
        if (bitmap == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        float ratio = extras.getBoolean("fixed_ratio") && extras.getFloat("height") > 0
                ? extras.getFloat("width") / extras.getFloat("height")
                : (float) bitmap.getWidth() / bitmap.getHeight();
        cropView = new CropView(this, ratio);

        LinearLayout buttons = new LinearLayout(this);
        buttons.setGravity(Gravity.CENTER);
        buttons.addView(button("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }));
        buttons.addView(button("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clip();
            }
        }));
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        root.addView(cropView);
        root.addView(buttons, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private void clip() {
        RectF frame = cropView.frameInBitmap();
        Bitmap clipped = Bitmap.createBitmap(bitmap, Math.round(frame.left), Math.round(frame.top),
                Math.max(1, Math.round(frame.width())), Math.max(1, Math.round(frame.height())));
        File file = new File(getCacheDir(), "clip_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            clipped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "裁剪失败", Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("clipPicture", file.getAbsolutePath()));
        finish();
    }

    /** Draws the picture fitted to the view, darkens it outside the frame, and moves the frame. */
    private class CropView extends View {
        private final float ratio;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final RectF image = new RectF(), frame = new RectF();
        private float lastX, lastY;

        CropView(Context context, float ratio) {
            super(context);
            this.ratio = ratio;
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            float scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
            float imageWidth = bitmap.getWidth() * scale, imageHeight = bitmap.getHeight() * scale;
            image.set((w - imageWidth) / 2, (h - imageHeight) / 2, (w + imageWidth) / 2, (h + imageHeight) / 2);
            // The largest frame of the ratio that fits the picture, centred on it.
            float frameWidth = Math.min(imageWidth, imageHeight * ratio), frameHeight = frameWidth / ratio;
            frame.set(image.centerX() - frameWidth / 2, image.centerY() - frameHeight / 2,
                    image.centerX() + frameWidth / 2, image.centerY() + frameHeight / 2);
        }

        RectF frameInBitmap() {
            if (image.isEmpty()) return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            float scale = bitmap.getWidth() / image.width();
            RectF result = new RectF((frame.left - image.left) * scale, (frame.top - image.top) * scale,
                    (frame.right - image.left) * scale, (frame.bottom - image.top) * scale);
            result.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            return result;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(bitmap, null, image, paint);
            Path outside = new Path();
            outside.setFillType(Path.FillType.EVEN_ODD);
            outside.addRect(image, Path.Direction.CW);
            outside.addRect(frame, Path.Direction.CW);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x99000000);
            canvas.drawPath(outside, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.WHITE);
            canvas.drawRect(frame, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dx = Math.max(image.left - frame.left, Math.min(image.right - frame.right, event.getX() - lastX));
                float dy = Math.max(image.top - frame.top, Math.min(image.bottom - frame.bottom, event.getY() - lastY));
                frame.offset(dx, dy);
                invalidate();
            }
            lastX = event.getX();
            lastY = event.getY();
            return true;
        }
    }
}
