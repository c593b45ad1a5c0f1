/*
 * Both passes ask hasDivider, so the space reserved in getItemOffsets and the painting in onDraw
 * agree. A row gets divider-high bottom space and a painted divider only when it has an adapter
 * position, is not the last item and has a view type other than the header type. The divider spans
 * the list's width minus its side padding.
 */
package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider under the rows of a vertical list, except under rows of the header view type
 * and under the last row.
 */
public class NoHeaderDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mHeaderViewType;

    public NoHeaderDividerItemDecoration(Drawable divider, int headerViewType) {
        mDivider = divider;
        mHeaderViewType = headerViewType;
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // NO_POSITION is returned for a row with no current adapter position, such as one being
        // removed, and such a row gets no divider.
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Example with 5 items: positions 0 to 3 pass the last-row test and position 4 fails it; a
        // header at position 2 fails as well.
        return position != RecyclerView.NO_POSITION
                && adapter != null
                && position < adapter.getItemCount() - 1
                && adapter.getItemViewType(position) != mHeaderViewType;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? mDivider.getIntrinsicHeight() : 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Places the divider below the row's margin and follows its translation, so it moves
            // with an animated row.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }
}
