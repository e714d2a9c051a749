/*
 * Linear layout whose height is measured under the same constraint as its width.
 */
package com.callador.view;

import android.content.Context;
import android.util.AttributeSet;

public class GiftBgView extends LinearLayoutHasResizeListener {
    public GiftBgView(Context context) {
        super(context);
    }

    public GiftBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing widthMeasureSpec as both specs makes the height follow the width's limit; an exact
     * 300px width spec yields an exactly 300px tall view.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重新给宽高赋值
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
