/*
 * A BasePopupWindow that supplies its content view, size and animation through overrides. The two
 * choice rows share one click handler: it dismisses first, then forwards the clicked view, whose
 * id tells the choices apart, to the listener. view_layout and tv_cancel only dismiss.
 */
package com.jalronor.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.base.utils.CommonUtil;
import com.base.view.BasePopupWindow;
import com.callador.OnClickListener;
import com.jalronor.R;

/**
 * Bottom popup choosing where a picture comes from: the camera (tv_camera) or the gallery
 * (tv_gallery); the choice goes to the listener after the popup closes.
 */
public class MediaPopupWindow extends BasePopupWindow {

    private OnClickListener onClickListener;

    public MediaPopupWindow(Context context) {
        super(context);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected View initContentView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_media_popup_layout, null, false);
        View.OnClickListener choice = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onClickListener != null) {
                    // The second argument is always null here.
                    onClickListener.onClick(v, null);
                }
            }
        };
        view.findViewById(R.id.tv_camera).setOnClickListener(choice);
        view.findViewById(R.id.tv_gallery).setOnClickListener(choice);
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // view_layout and tv_cancel close the popup without telling the listener.
        view.findViewById(R.id.view_layout).setOnClickListener(close);
        view.findViewById(R.id.tv_cancel).setOnClickListener(close);
        return view;
    }

    @Override
    protected int initWidth() {
        return CommonUtil.getScreenWidth(context);
    }

    @Override
    protected int initHeight() {
        // The height fills the parent and the width is the screen width, so the popup covers the
        // whole area it is shown in.
        return LinearLayout.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int animationStyle() {
        return R.style.PopupAnimation;
    }
}
