package com.jalronor.utils;

import android.content.Context;
import android.widget.ImageView;

import com.base.utils.GlideLoader;
import com.xw.banner.loader.ImageLoader;

/**
 * The banner's image loader: each image through Glide, with corners rounded by radius dp (0 for
 * square corners).
 */
public class GlideImageLoader extends ImageLoader {

    private final int radius;

    public GlideImageLoader(int radius) {
        this.radius = radius;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GlideLoader.LoderImage(context, String.valueOf(path), imageView, radius);
    }
}
