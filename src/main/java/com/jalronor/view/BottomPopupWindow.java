/*
 * A popup the width of the screen, showing one tappable content line and a cancel control. Tapping
 * the backdrop or cancel just dismisses it, while tapping the content dismisses it and then
 * reports the tap to the listener with a null second argument. contentTextView is assigned only in
 * initContentView, so setContent works only after that has run.
 */
package com.jalronor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.utils.CommonUtil;
import com.base.view.BasePopupWindow;
import com.callador.OnClickListener;
import com.jalronor.R;

public class BottomPopupWindow extends BasePopupWindow {

    private TextView contentTextView;
    private OnClickListener onClickListener;

    public BottomPopupWindow(Context _context) {
        super(_context);
    }

    public void setContent(String content) {
        this.contentTextView.setText(content);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_bottom_popup_layout, null, false);
        View viewLayout = view.findViewById(R.id.view_layout);
        contentTextView = view.findViewById(R.id.contentTextView);
        View cancelView = view.findViewById(R.id.tv_cancel);
        // view_layout acts as the backdrop, so tapping it closes the popup without notifying the
        // listener.
        viewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Requires setOnClickListener to have been called beforehand; the listener runs
                // after dismiss.
                onClickListener.onClick(v, null);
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
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int animationStyle() {
        return R.style.PopupAnimation;
    }
}
