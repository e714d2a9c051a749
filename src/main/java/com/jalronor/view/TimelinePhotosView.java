/*
 * Shows a list of image paths in one of two inflated layouts that sit side by side in this view. A
 * fixed three-image arrangement is used when there are exactly three paths, and a two-column
 * RecyclerView grid is used for any other count. setData switches which layout is visible and
 * loads the images through GlideLoader. A tap on any image opens DialogUtil's image viewer on the
 * whole list at the tapped index. Both layouts are built once in initView, so setData can be
 * called again on the same view.
 */
package com.jalronor.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.utils.GlideLoader;
import com.jalronor.R;
import com.jalronor.adapter.TimelineImageAdapter;
import com.jalronor.databinding.ViewTimelineImageBinding;
import com.jalronor.databinding.ViewTimelineImageV1Binding;
import com.jalronor.utils.DialogUtil;

import java.util.List;

public class TimelinePhotosView extends RelativeLayout {
    /**
     * This context is used for image loading and, cast to Activity, for the viewer dialog, so the
     * view needs an Activity context to handle taps.
     */
    private Context mContext;
    private ViewTimelineImageBinding recyclerBinding;
    private ViewTimelineImageV1Binding imagesBinding;
    private View recyclerViewRoot;
    private View imagesViewRoot;

    public TimelinePhotosView(Context context) {
        super(context);
        initView(context);
    }

    public TimelinePhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);

    }

    public TimelinePhotosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor ends here, so both child layouts exist before any setData call.
     */
    private void initView(Context context){
        mContext=context;
        recyclerViewRoot = LinearLayout.inflate(context, R.layout.view_timeline_image, null);
        recyclerBinding= DataBindingUtil.bind(recyclerViewRoot);

        imagesViewRoot = LinearLayout.inflate(context, R.layout.view_timeline_image_v1, null);
        imagesBinding= DataBindingUtil.bind(imagesViewRoot);

        // Index 0 holds the grid and index 1 holds the three-image layout; setData later hides one
        // of them.
        addView(recyclerViewRoot,0);
        addView(imagesViewRoot,1);
    }


    public void setData(final List<String> images){
        // A null list changes nothing, so the layout and images from the previous call stay on
        // screen.
        if(images!=null){
            // For example, three paths fill the left, top-right and bottom-right images; two or
            // four paths, or an empty list, go to the grid.
            if(images.size()==3){
                recyclerBinding.getRoot().setVisibility(GONE);
                imagesBinding.getRoot().setVisibility(VISIBLE);

                GlideLoader.LoderTimelineImage(mContext,images.get(0),imagesBinding.leftView);
                GlideLoader.LoderTimelineImage(mContext,images.get(1),imagesBinding.rightTopView);
                GlideLoader.LoderTimelineImage(mContext,images.get(2),imagesBinding.rightBottomView);


                imagesBinding.leftView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The viewer gets the full list plus the index of the tapped image, which
                        // is 0 for the left one.
                        DialogUtil.getInstance().showMoreImageView((Activity) mContext,images,0);
                    }
                });
                imagesBinding.rightTopView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getInstance().showMoreImageView((Activity) mContext,images,1);
                    }
                });
                imagesBinding.rightBottomView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DialogUtil.getInstance().showMoreImageView((Activity) mContext,images,2);
                    }
                });
            }else{
                recyclerBinding.getRoot().setVisibility(VISIBLE);
                imagesBinding.getRoot().setVisibility(GONE);

                // Each call sets a new layout manager and adapter, replacing whatever the grid
                // showed before.
                GridLayoutManager manager = new GridLayoutManager(mContext, 2);
                recyclerBinding.recyclerView.setLayoutManager(manager);
                recyclerBinding.recyclerView.setNestedScrollingEnabled(false);
                TimelineImageAdapter adapter = new TimelineImageAdapter(mContext);
                recyclerBinding.recyclerView.setAdapter(adapter);
                adapter.refreshData(images);

                adapter.setOnClickListener(new com.callador.OnClickListener(){
                    @Override
                    public void onClick(View view, Object data) {
                        // This expects data to be the tapped item's position as an Integer, which
                        // is passed on as the viewer's start index.
                        int position=(Integer)data;
                        DialogUtil.getInstance().showMoreImageView((Activity) mContext,images,position);
                    }

                    @Override
                    public void onLongClick(View view, Object data) {

                    }
                });
            }
        }
    }


}
