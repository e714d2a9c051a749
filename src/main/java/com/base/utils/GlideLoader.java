/*
 * Wraps Glide requests that load a URL or resource id into an ImageView with one of several
 * treatments: centre crop, fit centre, circle crop, centre crop with rounded corners, no explicit
 * transform, or a blur. Every rounded variant goes through rounded(), which turns a dp radius into
 * pixels. The blur uses the nested BitmapTransformation, whose equality and cache key let Glide
 * cache the blurred output like any other transformed image.
 */
package com.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 图片加载（Glide）。radius 为圆角大小，单位 dp。
 */
public class GlideLoader {

    public static void LoderImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void LoderImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(rounded(context, radius)).into(imageView);
    }

    /**
     * Same request as the rounded LoderImage, as are LoderCoverImage and the String form of
     * LoderUserCoverImage.
     */
    public static void LoderImageHead(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(rounded(context, radius)).into(imageView);
    }

    public static void LoderCoverImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(rounded(context, radius)).into(imageView);
    }

    public static void LoderUserCoverImage(Context context, String url, ImageView imageView, int radius) {
        Glide.with(context).load(url).apply(rounded(context, radius)).into(imageView);
    }

    public static void LoderUserCoverImage(Context context, int resId, ImageView imageView, int radius) {
        Glide.with(context).load(resId).apply(rounded(context, radius)).into(imageView);
    }

    public static void LoderCircleImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void LoderTimelineImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    public static void LoderAlbumImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.centerCropTransform()).into(imageView);
    }

    /**
     * 商品、装扮图：完整显示，不裁剪。
     */
    public static void LoderProductImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    /**
     * 匹配卡片的装扮边框：按原样铺满控件。
     */
    public static void LoderMatchCoverImage(Context context, String url, ImageView imageView) {
        // With no transformation given, Glide chooses one from the ImageView's scaleType.
        Glide.with(context).load(url).into(imageView);
    }

    public static void LoderDrawable(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 模糊背景图；listener 收到加载结果。
     */
    public static void LoderBlurImage(Context context, String url, ImageView imageView, RequestListener<BitmapDrawable> listener) {
        // as(BitmapDrawable.class) makes the listener receive a BitmapDrawable; the blur runs as a
        // bitmap transformation, so its result is cached with the request.
        Glide.with(context).as(BitmapDrawable.class).load(url)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation()))
                .listener(listener).into(imageView);
    }

    private static RequestOptions rounded(Context context, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image.
        // The pixel radius is clamped to at least 1 because RoundedCorners rejects non-positive
        // values, so a radius of 0 still gives 1 px corners.
        return new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(Math.max(1, CommonUtil.dip2px(context, radius))));
    }

    /**
     * 缩小后再放大得到模糊效果。
     */
    private static class BlurTransformation extends BitmapTransformation {
        /**
         * ID feeds both hashCode and the disk cache key, so it must change whenever the blur
         * algorithm changes, or blurs cached earlier would still be served.
         */
        private static final String ID = "com.base.utils.GlideLoader.BlurTransformation";
        /**
         * A 1080x720 bitmap shrinks to 108x72 and is scaled back to 1080x720; the filtered
         * enlargement smears the pixels into the blur.
         */
        private static final int SCALE = 10;

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Math.max(1, ...) stops images smaller than SCALE pixels on a side from yielding a
            // zero size, which createScaledBitmap rejects.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / SCALE),
                    Math.max(1, toTransform.getHeight() / SCALE), true);
            // The result keeps the source size rather than outWidth and outHeight.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public boolean equals(Object o) {
            // The transformation has no parameters, so any two instances count as equal and share
            // Glide cache entries.
            return o instanceof BlurTransformation;
        }

        @Override
        public int hashCode() {
            return ID.hashCode();
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            messageDigest.update(ID.getBytes(Charset.forName("UTF-8")));
        }
    }
}
