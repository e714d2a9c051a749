/*
 * Builds a popup from size, content and animation supplied by subclasses, then makes it focusable
 * and closable by touching outside. Its show and dismiss overrides dim the host Activity window's
 * alpha and restore it.
 */
package com.base.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹窗基类：子类提供内容、宽高和动画；构造时即建好内容，点外部或返回键关闭。
 * 显示时默认把所在页面调暗，关闭时恢复。
 */
public abstract class BasePopupWindow extends PopupWindow {

    private static final float DIM_ALPHA = 0.5f;

    protected Context context;

    public BasePopupWindow(Context context) {
        super(context);
        this.context = context;
        // The abstract methods run inside this constructor, before the subclass constructor body,
        // so they must not rely on fields the subclass sets there.
        setContentView(initContentView());
        setWidth(initWidth());
        setHeight(initHeight());
        setAnimationStyle(animationStyle());
        setFocusable(true);
        setOutsideTouchable(true);
        // On older Android versions PopupWindow needs a background drawable to close on outside
        // touches; a transparent one keeps it invisible.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    protected abstract View initContentView();

    protected abstract int initWidth();

    protected abstract int initHeight();

    protected abstract int animationStyle();

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The four-argument show always dims; to show without dimming, call the five-argument form
        // with false.
        showAtLocation(parent, gravity, x, y, true);
    }

    /**
     * @param dim 是否调暗弹窗后面的页面
     */
    public void showAtLocation(View parent, int gravity, int x, int y, boolean dim) {
        if (dim) {
            setBackgroundAlpha(DIM_ALPHA);
        }
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Alpha goes back to 1 on every dismiss, whether or not the page was dimmed.
        setBackgroundAlpha(1f);
    }

    private void setBackgroundAlpha(float alpha) {
        // Only an Activity has a window to dim; any other Context leaves the page unchanged.
        if (context instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(params);
        }
    }
}
