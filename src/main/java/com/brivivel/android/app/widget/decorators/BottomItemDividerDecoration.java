/*
 * Reserves the divider's intrinsic height below each row in getItemOffsets, and in onDraw paints
 * the drawable into that gap across the list's width minus its side padding. With the offset and
 * the drawing both keyed to the same height, the divider fills exactly the space the layout left.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider under every row of a vertical list, the last row included.
 */
public class BottomItemDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public BottomItemDividerDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the rounded translation keeps the divider under a row
            // that is moving; for example, bottom 200, margin 4 and translation 10.4 put the top
            // at 214.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }
}
