/*
 * A ViewPager whose touch handling can be switched off with setLocked: when locked it neither
 * intercepts nor consumes touches, leaving them to child views. An IllegalArgumentException thrown
 * by ViewPager's intercept is caught and logged, and the touch is not intercepted.
 */
package com.media;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class PhotoViewPager extends ViewPager {
    private static final String TAG = "PhotoViewPager";
    private boolean isLocked; //ViewPager是否可以响应触屏事件的标识位，true不响应，false响应

    /**
     * 在java中直接new控件的方式会执行这个构造方法
     */
    public PhotoViewPager(Context context) {
        super(context);
        isLocked = false;
    }
    /**
     * 布局中定义声明时会执行此构造方法
     */
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        isLocked = false;
    }

    public void setLocked(boolean isLocked) {
        this.isLocked = isLocked;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d(TAG,"onInterceptTouchEvent: ");
        if(!isLocked){
            try{
                return super.onInterceptTouchEvent(ev);
            }catch (IllegalArgumentException e){
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Log.d(TAG,"onTouchEvent: ");
        // Short-circuits, so when locked ViewPager's onTouchEvent is never called.
        return !isLocked && super.onTouchEvent(ev);
    }
}
