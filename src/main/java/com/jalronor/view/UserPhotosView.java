/*
 * Shows up to nine album images in a fixed grid of MyImageView slots from one inflated layout.
 * initView puts the slots in order into views and gives each slot a click handler. That handler
 * passes the slot's index, 0 to 8, to the listener set through setOnClickListener. setData fills
 * the slots in order from a list of paths, and setIcon loads a single path into slot 0, so
 * whichever of the two runs last decides slot 0's image.
 */
package com.jalronor.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.base.utils.GlideLoader;
import com.base.view.MyImageView;
import com.jalronor.R;
import com.jalronor.databinding.ViewUserImageBinding;

import java.util.ArrayList;
import java.util.List;

public class UserPhotosView extends RelativeLayout {
    private Context mContext;
    private ViewUserImageBinding binding;
    private View viewRoot;
    /**
     * Holds the nine slots in index order, so list position i and click index i both refer to the
     * same slot.
     */
    private List<MyImageView> views=new ArrayList<>();
    /**
     * Every slot's click handler calls this listener, so it needs to be set before any slot is
     * tapped.
     */
    private com.callador.OnClickListener onClickListener;

    public UserPhotosView(Context context) {
        super(context);
        initView(context);
    }

    public UserPhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserPhotosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * This overload takes the two-argument listener rather than the View one, and the data it
     * receives is the slot index boxed as an Integer.
     */
    public void setOnClickListener(com.callador.OnClickListener onClickListener){
        this.onClickListener=onClickListener;
    }

    private void initView(Context context){
        mContext=context;
        viewRoot = LinearLayout.inflate(context, R.layout.view_user_image, null);
        binding= DataBindingUtil.bind(viewRoot);
        views.add(binding.userAlbumView0);
        views.add(binding.userAlbumView1);
        views.add(binding.userAlbumView2);
        views.add(binding.userAlbumView3);
        views.add(binding.userAlbumView4);
        views.add(binding.userAlbumView5);
        views.add(binding.userAlbumView6);
        views.add(binding.userAlbumView7);
        views.add(binding.userAlbumView8);

        // The index given to the listener is fixed for each slot here and matches the slot's
        // position in views.
        binding.userAlbumView0.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,0);
            }
        });
        binding.userAlbumView1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,1);
            }
        });
        binding.userAlbumView2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,2);
            }
        });
        binding.userAlbumView3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,3);
            }
        });
        binding.userAlbumView4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,4);
            }
        });
        binding.userAlbumView5.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,5);
            }
        });
        binding.userAlbumView6.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,6);
            }
        });
        binding.userAlbumView7.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,7);
            }
        });
        binding.userAlbumView8.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(v,8);
            }
        });
        addView(viewRoot);
    }

    /**
     * Loads only slot 0 and leaves the other eight slots as they are; a later setData with a
     * non-empty list overwrites it.
     */
    public void setIcon(String path){
        GlideLoader.LoderAlbumImage(mContext,path,binding.userAlbumView0);
    }


    public void setData(List<String> list){
        // A null list leaves all slots unchanged. For example, twelve paths load slots 0 to 8 and
        // skip the rest, while four paths load slots 0 to 3 and leave slots 4 to 8 showing
        // whatever they held before.
        if(list!=null){
            // only as many images as there are album slots
            for(int i=0;i<list.size() && i<views.size();i++){
                GlideLoader.LoderAlbumImage(mContext,list.get(i),views.get(i));
            }
        }
    }


}
