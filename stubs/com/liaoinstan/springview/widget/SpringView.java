/*
 * Stand-in for SpringView (com.liaoinstan.springview.widget, not served here): the chat only
 * places its message list inside one and sets no header or listener, so it is a plain container.
 */
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SpringView extends FrameLayout {
    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
