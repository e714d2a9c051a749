/*
 * Turns one gap size into per-item offsets in getItemOffsets and paints those same offsets in
 * onDraw, so the lines fill exactly the gaps the offsets open. The Builder's settings are read
 * once in the constructor, where the colour resource is resolved to a colour.
 */
package com.jalronor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Lines of one size and colour between the cells of a grid (none on its outer edges), every
 * column keeping the same width.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;
    private final Paint paint = new Paint();

    public GridItemDecoration(Builder builder) {
        this.size = builder.size;
        paint.setColor(ContextCompat.getColor(builder.context, builder.color));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The cast requires a GridLayoutManager. Columns come from position % spanCount, which
        // assumes every item takes one span.
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column gives up the same width in all: left and right offsets share the gaps.
        outRect.left = column * size / spanCount;
        // Example with size 9 and 3 columns: column 0 gets left 0, right 6; column 1 gets 3 and 3;
        // column 2 gets 6 and 0. Each column loses 6 px, and each inner gap totals 9.
        outRect.right = size - (column + 1) * size / spanCount;
        // Only rows after the first get a top gap, so there is no line above the grid.
        outRect.top = position >= spanCount ? size : 0;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Rect offsets = new Rect();
            getItemOffsets(offsets, child, parent, state);
            // Paints the left, right and top offset areas of each child. The side rectangles also
            // cover the corners beside the top gap.
            canvas.drawRect(child.getLeft() - offsets.left, child.getTop() - offsets.top, child.getLeft(), child.getBottom(), paint);
            canvas.drawRect(child.getRight(), child.getTop() - offsets.top, child.getRight() + offsets.right, child.getBottom(), paint);
            canvas.drawRect(child.getLeft(), child.getTop() - offsets.top, child.getRight(), child.getTop(), paint);
        }
    }

    public static class Builder {
        private final Context context;
        /**
         * Transparent unless color() is called. size defaults to 0, which leaves no gaps at all.
         */
        private int color = android.R.color.transparent;
        private int size;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A colour resource.
         */
        public Builder color(int color) {
            this.color = color;
            return this;
        }

        /**
         * In px.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }
    }
}
