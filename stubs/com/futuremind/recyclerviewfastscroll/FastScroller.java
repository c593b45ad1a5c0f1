// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerviewfastscroll): only the members
// the app calls. It lays out the handle and bubble of its view provider and follows the scroll of
// the recycler view, without the library's drag handling.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;

/**
 * Vertical fast scroller beside a RecyclerView: a bubble showing the section title of the first
 * visible row, and a handle that moves with the scroll position.
 */
public class FastScroller extends LinearLayout {

    private RecyclerView recyclerView;
    private ScrollerViewProvider viewProvider;
    private View handle;
    private View bubble;
    private TextView bubbleTextView;
    private int handleColor = -1;
    private int bubbleColor = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            updatePosition();
        }
    };

    public FastScroller(Context context) {
        this(context, null);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public boolean isVertical() {
        // Always vertical in this stub; the library also supports a horizontal scroller.
        return true;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        if (this.recyclerView != null) {
            this.recyclerView.removeOnScrollListener(scrollListener);
        }
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(scrollListener);
    }

    public void setViewProvider(ScrollerViewProvider viewProvider) {
        removeAllViews();
        this.viewProvider = viewProvider;
        viewProvider.setFastScroller(this);
        bubble = viewProvider.provideBubbleView(this);
        handle = viewProvider.provideHandleView(this);
        bubbleTextView = viewProvider.provideBubbleTextView();
        addView(bubble);
        addView(handle);
        applyColors();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        applyColors();
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        applyColors();
    }

    private void applyColors() {
        if (handle != null && handleColor != -1 && handle.getBackground() != null) {
            handle.getBackground().setColorFilter(handleColor, PorterDuff.Mode.SRC_IN);
        }
        if (bubble != null && bubbleColor != -1 && bubble.getBackground() != null) {
            bubble.getBackground().setColorFilter(bubbleColor, PorterDuff.Mode.SRC_IN);
        }
    }

    /**
     * Moves handle and bubble to the scroll fraction of the list and shows the title of the first
     * visible row in the bubble.
     */
    private void updatePosition() {
        if (recyclerView == null || handle == null) {
            return;
        }
        int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
        float fraction = range > 0 ? recyclerView.computeVerticalScrollOffset() / (float) range : 0f;
        float y = fraction * (getHeight() - handle.getHeight());
        handle.setY(y);
        bubble.setY(Math.max(0, y + viewProvider.getBubbleOffset()));

        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        View first = recyclerView.getChildCount() > 0 ? recyclerView.getChildAt(0) : null;
        if (bubbleTextView != null && first != null && adapter instanceof SectionTitleProvider) {
            int position = recyclerView.getChildAdapterPosition(first);
            if (position != RecyclerView.NO_POSITION) {
                bubbleTextView.setText(((SectionTitleProvider) adapter).getSectionTitle(position));
            }
        }
    }
}
