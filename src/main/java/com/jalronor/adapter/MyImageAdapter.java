/*
 * Supplies a swipeable pager of zoomable pictures, one page per address in the list given to the
 * constructor. Each page is inflated fresh, loaded through Glide, added to the container and
 * returned as the page key, which isViewFromObject compares by identity and destroyItem later
 * removes. Reporting every page as POSITION_NONE makes notifyDataSetChanged rebuild all pages, so
 * changes to the list are redrawn.
 */
package com.jalronor.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import co.senab.photoview.PhotoView;
import co.senab.photoview.PhotoViewAttacher;

import com.callador.OnClickListener;
import com.bumptech.glide.Glide;
import com.jalronor.R;

import java.util.List;

public class  MyImageAdapter extends PagerAdapter{
    private Activity activity;
    /**
     * Held as passed in; getCount returns 0 when it is null.
     */
    private List<String> imageUrls;
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MyImageAdapter(List<String> imageUrls, Activity activity) {
        this.imageUrls=imageUrls;
        this.activity=activity;
    }

    @Override

    public Object instantiateItem(ViewGroup container, int position) {
        final String imgurl=imageUrls.get(position);
        // Inflated with no parent, so the addView call below is what attaches the page to the
        // pager.
        View view=activity.getLayoutInflater().inflate(R.layout.item_myimgage,null);
        PhotoView photoView =view.findViewById(R.id.iv_item_myimg);
        Glide.with(activity).load(imgurl).into(photoView);
        container.addView(view);
        // A tap reports to the listener with a null item, since it only signals that the picture
        // was tapped; a long press reports the picture's address. Both go to the PhotoView's own
        // attacher, which keeps zooming in step with the loaded picture.
        photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                if(onClickListener!=null){
                    onClickListener.onClick(view,null);
                }
            }
        });
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if(onClickListener!=null){
                    onClickListener.onLongClick(view,imgurl);
                }
                // Returning true consumes the long press even when no listener is set.
                return true;
            }
        });
        return view;
    }

    @Override
    public int getCount() {
        return imageUrls!=null?imageUrls.size():0;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes every existing page be destroyed and recreated on notifyDataSetChanged.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page key returned by instantiateItem is the view itself.
        return view==object;
    }
}
