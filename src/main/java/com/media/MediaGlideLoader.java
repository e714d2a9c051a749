package com.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads a picture (file path or URL) whole into an ImageView.
 */
public class MediaGlideLoader {

    public static void LoderGalleryImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).apply(new RequestOptions().fitCenter()).into(imageView);
    }

    /**
     * The placeholder shows while the picture loads and stays if it cannot be loaded.
     */
    public static void LoderGalleryImage(Context context, String path, ImageView imageView, Drawable placeholder) {
        Glide.with(context).load(path)
                .apply(new RequestOptions().fitCenter().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
