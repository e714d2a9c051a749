/*
 * Turns off the outside touches that BasePopupWindow's constructor enables, so that call must
 * follow super.
 */
package com.base.view;

import android.content.Context;

/**
 * 必须在弹窗内做出选择的弹窗：点外部不会关闭，只能由内容里的按钮关闭。
 */
public abstract class DanPopupWindow extends BasePopupWindow {

    public DanPopupWindow(Context context) {
        super(context);
        setOutsideTouchable(false);
    }
}
