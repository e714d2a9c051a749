/*
 * Stand-in for the banner library com.xw.banner (not served here): the base of the loaders that
 * put one banner image (a path, URL or resource) into the ImageView the banner made for it.
 */
package com.xw.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
