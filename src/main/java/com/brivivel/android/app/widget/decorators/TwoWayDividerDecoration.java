package com.brivivel.android.app.widget.decorators;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import rx.functions.Func1;

/**
 * Draws two kinds of dividers in a vertical list: the section divider under section headers and
 * the item divider under every other row. A row is a header when its view type passes the header
 * test (by default: equals the given header view type). The row after which no divider is drawn
 * is the last one, unless drawLast is set.
 */
public class TwoWayDividerDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mSectionDivider;
    private final Drawable mItemDivider;
    private final boolean mDrawLast;
    private final Func1<Integer, Boolean> mIsHeaderType;

    public TwoWayDividerDecoration(Drawable sectionDivider, Drawable itemDivider, int headerViewType) {
        // Without a drawLast argument the last row also gets a divider.
        this(sectionDivider, itemDivider, true, headerViewType);
    }

    public TwoWayDividerDecoration(Drawable sectionDivider, Drawable itemDivider, boolean drawLast, final int headerViewType) {
        // The header test compares the view type with the captured int.
        this(sectionDivider, itemDivider, drawLast, viewType -> viewType == headerViewType);
    }

    public TwoWayDividerDecoration(Drawable sectionDivider, Drawable itemDivider, Func1<Integer, Boolean> isHeaderType) {
        this(sectionDivider, itemDivider, true, isHeaderType);
    }

    public TwoWayDividerDecoration(Drawable sectionDivider, Drawable itemDivider, boolean drawLast, Func1<Integer, Boolean> isHeaderType) {
        mSectionDivider = sectionDivider;
        mItemDivider = itemDivider;
        mDrawLast = drawLast;
        mIsHeaderType = isHeaderType;
    }

    private Drawable dividerFor(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return null;
        }
        // Only the last row loses its divider, and only when drawLast is off.
        if (!mDrawLast && position == adapter.getItemCount() - 1) {
            return null;
        }
        // Header rows get the section divider, all others the item divider.
        return mIsHeaderType.call(adapter.getItemViewType(position)) ? mSectionDivider : mItemDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Drawable divider = dividerFor(view, parent);
        // The two dividers may differ in height; each row's gap uses the height of the divider it
        // will get.
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Drawable divider = dividerFor(child, parent);
            if (divider == null) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bottom margin and translation keep the divider attached to its row during
            // animations.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
