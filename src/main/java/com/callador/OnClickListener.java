/*
 * Callback pair for click and long-press, each also passing a data object.
 */
package com.callador;

import android.view.View;

/**
 * 点击及长按监听事件
 *
 */

public interface OnClickListener {

    void onClick(View v,Object data);

    void onLongClick(View v,Object data);

}
