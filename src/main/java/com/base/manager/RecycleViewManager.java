/*
 * Scrolls a RecyclerView to bring an adapter position into view, either jumping at once or
 * animated.
 */
package com.base.manager;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class RecycleViewManager {

	public static void smoothMoveToPosition(RecyclerView rv,int position) {

		// A position of -1 is ignored.
		if(position != -1){

			rv.scrollToPosition(position);// 先让RecycleView滚动到指定位置
			LinearLayoutManager layoutManager = (LinearLayoutManager) rv.getLayoutManager();
			// This casts to LinearLayoutManager; an offset of 0 puts the item's top at the top of
			// the list.
			layoutManager.scrollToPositionWithOffset(position, 0);

		}

	}

	public static void smoothMoveToPositionAnim(RecyclerView rv,int position) {

		// These are the adapter positions of the first and last attached children.
		int firstItem = rv.getChildLayoutPosition(rv.getChildAt(0));
		int lastItem = rv.getChildLayoutPosition(rv.getChildAt(rv.getChildCount() - 1));
		if (position < firstItem) {
			rv.smoothScrollToPosition(position);
		} else if (position <= lastItem){
			int movePosition = position - firstItem;
			if (movePosition >= 0 && movePosition < rv.getChildCount()) {
				// For a visible target, scrolling by its child's top offset moves it to the top.
				int top = rv.getChildAt(movePosition).getTop();
				rv.smoothScrollBy(0, top);
			}
		} else {
			rv.smoothScrollToPosition(position);
		}
	}

}
