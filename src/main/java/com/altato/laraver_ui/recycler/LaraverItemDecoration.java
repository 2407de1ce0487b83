/*
 * Reserves size pixels to the right of and below each item, then draws two filled rectangles into
 * that space for every visible child.
 */
package com.altato.laraver_ui.recycler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.ColorInt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider of a list or grid: a line of the given colour and size on the right and bottom of each
 * row.
 */
public class LaraverItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int size;

    private LaraverItemDecoration(@ColorInt int color, int size) {
        this.paint.setColor(color);
        this.size = size;
    }

    public static RecyclerView.ItemDecoration create(@ColorInt int color, int size) {
        return new LaraverItemDecoration(color, size);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only right and bottom offsets, so the first column's left edge and the first row's top
        // edge get no line.
        outRect.set(0, 0, size, size);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        final int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins are added so the lines sit outside the item's margins.
            final int right = child.getRight() + params.rightMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            // The vertical strip runs down to bottom + size to fill the corner square; e.g. child
            // (0,0)-(100,50), no margins, size 2 gives rectangles (100,0,102,52) and
            // (0,50,100,52).
            c.drawRect(right, child.getTop(), right + size, bottom + size, paint);
            c.drawRect(child.getLeft(), bottom, right, bottom + size, paint);
        }
    }
}
