/*
 * Pages a list of image URLs in a ViewPager. Each position inflates a zoomable PhotoView page and
 * loads its image with Glide. A tap on a photo calls the listener with a null item. Pages are
 * never reused: each is removed when destroyed, and getItemPosition reports every page as gone, so
 * notifyDataSetChanged rebuilds all pages.
 */
package com.callador.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import co.senab.photoview.PhotoView;
import co.senab.photoview.PhotoViewAttacher;

import com.bumptech.glide.Glide;
import com.callador.OnClickListener;
import com.callador.R;

import java.util.List;

public class MyImageAdapter extends PagerAdapter {
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private List<String> imageUrls;
    private Activity activity;

    public MyImageAdapter(List<String> imageUrls, Activity activity){
        this.imageUrls = imageUrls;
        this.activity = activity;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final String imageUrl = imageUrls.get(position);
        // Inflated without a parent and then added to the container here, because a PagerAdapter
        // must attach its pages itself.
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_myimgage, null);
        PhotoView photoView = (PhotoView) inflate.findViewById(R.id.iv_item_myimg);
        Glide.with(activity).load(imageUrl).into(photoView);
        container.addView(inflate);
        // The attacher adds zoom and tap handling to the photo view. Its tap listener is the only
        // way a page reports clicks.
        PhotoViewAttacher photoViewAttacher = new PhotoViewAttacher(photoView);
        photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float v, float v1) {
                if (onClickListener != null) {
                    onClickListener.onClick(view, null);
                }
            }
        });
        return inflate;
    }

    @Override
    public int getCount() {
        // A null list gives no pages.
        return imageUrls != null ? imageUrls.size() : 0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }
}
