/*
 * An ImageView that always measures itself square.
 */
package com.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 正方形图片：高度与宽度相同（相册格子、商品格子）。
 */
public class MyImageView extends ImageView {

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec in both slots makes the height follow the width, so a cell 120 px
        // wide ends up 120 px tall.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
