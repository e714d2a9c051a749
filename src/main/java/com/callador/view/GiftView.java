/*
 * Splits a gift list into pages of six and shows them in a ViewPager, each page a four-column
 * RecyclerView grid with its own GiftAdapter. setList replaces the list and rebuilds the pager,
 * while update only re-notifies the existing page adapters. A tap on any gift passes through its
 * page adapter's listener to the single listener set on this view, with the adapter's parameter.
 */
package com.callador.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.base.utils.CommonUtil;
import com.callador.GiftData;
import com.callador.adapter.GiftAdapter;
import com.callador.adapter.GiftViewPager;

import java.util.ArrayList;
import java.util.List;

public class GiftView extends RelativeLayout {
    private final static String TAG = "GiftView";
    private Context context;
    private com.callador.OnClickListener onClickListener;
    /**
     * Page size; with four columns a full page fills one row of four and a second of two.
     */
    private final static int GIFT_NUM_PER_PAGE = 6;
    private List<GiftData.DataBean> list = new ArrayList<>();
    /**
     * Null until the first non-empty setList; update reaches the pages through it.
     */
    private GiftViewPager giftViewPager;

    public GiftView(Context context) {
        super(context);
        this.context = context;
    }

    public GiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public GiftView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * Can be set before or after setList, since the page listeners read this field at tap time.
     */
    public void setOnClickListener(com.callador.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Rebuilds pages on every call, in place of the earlier ViewPager.
     */
    public void setList(List<GiftData.DataBean> list) {
        this.list = list;
        // The old pager goes first; with a null or empty list nothing is added and the view stays
        // blank.
        removeAllViews();
        initView();
    }

    public void update() {
        // Casts each page to RecyclerView, as initView builds them; the pages keep their adapters,
        // so this redraws without rebuilding.
        if (giftViewPager != null && giftViewPager.views != null && giftViewPager.views.size() > 0) {
            for (int i = 0; i < giftViewPager.views.size(); i++) {
                RecyclerView recyclerView = (RecyclerView) giftViewPager.views.get(i);
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    private void initView() {
        if (list != null && list.size() > 0) {
            int total = list.size();
            // Ceiling division: 14 gifts give 14 / 6 = 2 plus 1 for the remainder of 2, so 3
            // pages.
            int count = total / GIFT_NUM_PER_PAGE;
            if (total % GIFT_NUM_PER_PAGE != 0) {
                count += 1;
            }

            List<View> recyclerViewList = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                RecyclerView recyclerView = new RecyclerView(context);
                recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
                GiftAdapter giftAdapter = new GiftAdapter(context);
                recyclerView.setAdapter(giftAdapter);
                giftAdapter.setOnClickListener(new com.callador.OnClickListener() {
                    @Override
                    public void onClick(View v, Object parameter) {
                        if (onClickListener != null) {
                            onClickListener.onClick(v, parameter);
                        }
                    }

                    @Override
                    public void onLongClick(View v, Object parameter) {
                    }
                });

                RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A fixed 240dp page height replaces the WRAP_CONTENT just given.
                layoutParams.height = CommonUtil.dip2px(context, 240);
                recyclerView.setLayoutParams(layoutParams);
                // The last page ends at the list size, others at the next multiple of six; for 14
                // gifts the ranges are 0-6, 6-12 and 12-14.
                int end = (i + 1) == count ? list.size() : (i + 1) * GIFT_NUM_PER_PAGE;
                // subList ranges are views backed by list, not copies.
                giftAdapter.refreshData(list.subList(i * GIFT_NUM_PER_PAGE, end));
                recyclerViewList.add(recyclerView);
            }

            ViewPager viewPager = new ViewPager(context);
            // The pager adapter receives all pages at once, built before it is attached.
            giftViewPager = new GiftViewPager(recyclerViewList);
            viewPager.setAdapter(giftViewPager);
            addView(viewPager);
        }
    }

}
