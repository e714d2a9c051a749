/*
 * A popup that fills the screen width with a single scroll picker over a list of strings. On
 * confirm it passes the selected string to an OnClickListener and closes. setAgeList installs a
 * fresh adapter and resets to the first item. The picker's listener keeps index in step with the
 * scrolled position, and confirm reads mList.get(index). setTitle and setAgeList use views found
 * in initContentView, so that method has to run before they are called.
 */
package com.jalronor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.simonlee.widget.scrollpicker.ScrollPickerView;

import com.base.utils.CommonUtil;
import com.base.view.BasePopupWindow;
import com.callador.OnClickListener;
import com.jalronor.R;

import java.util.List;

public class PickerPopupWindow extends BasePopupWindow{

    private TextView tvTitle;
    private ScrollPickerView mPickerAge;
    private OnClickListener onClickListener;
    /**
     * Kept beside the adapter so that confirm can turn index back into its string.
     */
    private List<String> mList;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public PickerPopupWindow(Context context) {
        super(context);
    }

    public void setTitle(String text){
        tvTitle.setText(text);
    }

    /**
     * Position of the selected item, starting at 0. A new list starts again at its first item.
     */
    private int index = 0;

    /**
     * A null or empty list is still stored, but the picker keeps its previous adapter. Confirm
     * then reports nothing, because of its size check.
     */
    public void setAgeList(List<String> data){
        this.mList = data;
        if(data!=null&&data.size()>0) {
            PickerAdapter adapter = new PickerAdapter(data);
            mPickerAge.setAdapter(adapter);
            index = 0;
            mPickerAge.setSelectedPosition(0);
        }
    }

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_picker_popup, null, false);
        View viewLayout = view.findViewById(R.id.view_layout);
        tvTitle = view.findViewById(R.id.tv_title);
        View confirmView = view.findViewById(R.id.tv_confirm);
        View cancelView = view.findViewById(R.id.tv_cancel);

        mPickerAge = view.findViewById(R.id.datepicker_year);
        mPickerAge.setOnItemSelectedListener(new ScrollPickerView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(View selectedItemView, int position) {
                index = position;
            }
        });

        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers a missing listener and a null or empty list; the popup closes either way.
                if(onClickListener!=null&&mList!=null&&mList.size()>0){
                    onClickListener.onClick(v,mList.get(index));
                }
                dismiss();
            }
        });

        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }

    @Override
    protected int initWidth() {
        return CommonUtil.getScreenWidth(context);
    }

    @Override
    protected int initHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int animationStyle() {
        return R.style.PopupAnimation;
    }
}
