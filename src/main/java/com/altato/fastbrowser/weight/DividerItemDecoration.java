/*
 * Draws divider drawables between RecyclerView children and reserves space for them. Each
 * constructor picks the drawable, from a resource id or from the theme's listDivider, and
 * validates the orientation. onDraw then sends VERTICAL lists to drawVertical for stacked rows and
 * HORIZONTAL ones to drawHorizontal for side-by-side items, while getItemOffsets adds room after
 * every item. startIndex, endOffset and dividerPadding only affect drawing, not the reserved
 * offsets.
 */
package com.altato.fastbrowser.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.altato.fastbrowser.data.DisplayUtil;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Attribute array for obtainStyledAttributes; index 0 is the theme's list divider.
     */
    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    public static final int HORIZONTAL = 0;

    public static final int VERTICAL = 1;


    private Drawable divider;

    /**
     * Current orientation. Either {@link #HORIZONTAL} or {@link #VERTICAL}.
     */
    private int orientation;
    //    开始画线的位置
    private int startIndex;

    //    末尾不画线的条目数
    private int endOffset;
    //    间隔
    private int dividerPadding;

    /**
     * Same as the five-argument form, but the divider comes from the drawable resource id instead
     * of the theme.
     */
    public DividerItemDecoration(Context context, int orientation, int start, int end, int padding, int id) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = context.getResources().getDrawable(id);
        a.recycle();
        setOrientation(orientation);
        startIndex = start;
        endOffset = end;
        dividerPadding = padding;
    }

    public DividerItemDecoration(Context context, int orientation, int start, int end, int padding) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        // Takes the theme's android:listDivider drawable.
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
        startIndex = start;
        endOffset = end;
        dividerPadding = padding;
    }

    /**
     * Leaves startIndex, endOffset and dividerPadding at 0, so dividers go under every attached
     * child with no inset.
     */
    public DividerItemDecoration(Context context, int orientation, int id) {
        divider = context.getResources().getDrawable(id);
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider.
     *
     * @param orientation {@link #HORIZONTAL} or {@link #VERTICAL}
     */
    public void setOrientation(int orientation) {
        // Any value other than 0 or 1 throws IllegalArgumentException, so the field always holds
        // one of the two constants.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException(
                    "invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Indices are over currently attached children, not adapter positions; with 10 children,
     * startIndex 1 and endOffset 2, lines go under children 1 to 7. Each line is 1 px tall, just
     * below the child's bottom margin, from the left padding plus dividerPadding (passed through
     * DisplayUtil.dp2px) to the right padding edge.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = startIndex; i < childCount - endOffset; i++) {
            final View child = parent.getChildAt(i);
            new RecyclerView(parent.getContext());
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top +1  ;
            divider.setBounds(left +  DisplayUtil.dp2px(dividerPadding), top, right , bottom);
            divider.draw(c);
        }
    }

    /**
     * Draws a bar right of each child's right margin across the parent's padded height, from
     * startIndex to the last child; endOffset is not applied here, and the bar's thickness is the
     * drawable's intrinsic height.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = startIndex; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right =
                    left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * The same space is reserved for every item, ignoring startIndex and endOffset: intrinsic
     * height below the item, or intrinsic width to its right.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
