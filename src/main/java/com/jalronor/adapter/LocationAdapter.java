/*
 * Lists map points of interest and tracks a single selected one. Tapping a row stores that item,
 * redraws every row so only the selected one shows the highlighted marker and darker title, and
 * then tells the optional listener. getPoiItem returns the current selection, which is null until
 * a row is tapped.
 */
package com.jalronor.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.amap.api.services.core.PoiItem;
import com.base.view.BaseRecyclerAdapter;
import com.callador.OnClickListener;
import com.jalronor.R;
import com.jalronor.databinding.ItemLocationBinding;

import java.util.List;

public class LocationAdapter extends BaseRecyclerAdapter<PoiItem,ItemLocationBinding> {

    private PoiItem mPoiItem;

    public PoiItem getPoiItem() {
        return mPoiItem;
    }

    private OnClickListener onClickListener;
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void refreshData(List<PoiItem> data) {
        super.refreshData(data);
    }

    public LocationAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(ItemLocationBinding binding, final PoiItem poiItem, int position) {
        binding.titleTextView.setText(poiItem.getTitle());
        binding.contentTextView.setText(poiItem.getSnippet());
        // Selection is matched by reference, not equals, so in a new list an equal but distinct
        // object shows as unselected.
        binding.selectView.setBackgroundResource(mPoiItem==poiItem?R.mipmap.location_b:R.mipmap.location_g);
        binding.titleTextView.setTextColor(Color.parseColor(mPoiItem==poiItem?"#131313":"#393942"));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPoiItem=poiItem;
                // A full redraw is needed because the previously selected row must lose its
                // highlight too.
                notifyDataSetChanged();
                if(onClickListener!=null) {
                    onClickListener.onClick(v, poiItem);
                }
            }
        });
    }

    @Override
    protected int getLayoutResId(int viewType) {
        return R.layout.item_location;
    }


}
