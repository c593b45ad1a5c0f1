/*
 * Builds the fast-scroll handle and bubble views for a RecyclerView scroller and attaches
 * grab/release and show/hide animations to them. The handle is sized and inset according to the
 * scroller's orientation, and the bubble is inflated from a layout. Both views are kept in fields
 * because the offset, text-view, behavior and visibility methods read them afterwards, so those
 * methods rely on provideHandleView and provideBubbleView having run first.
 */
package com.brivivel.android.app.adapters.scrollviewprovider;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivivel.android.app.R;
import com.brivivel.android.app.utils.Utils;
import com.futuremind.recyclerviewfastscroll.viewprovider.DefaultBubbleBehavior;
import com.futuremind.recyclerviewfastscroll.viewprovider.ScrollerViewProvider;
import com.futuremind.recyclerviewfastscroll.viewprovider.VisibilityAnimationManager;

/**
 * Provide custom handle, bubble, and behaviors
 */

public class CustomScrollerViewProvider extends ScrollerViewProvider {
    /**
     * Set by provideHandleView and read by getBubbleOffset and the handle behavior.
     */
    protected View handleView;

    @Override public View provideHandleView(ViewGroup container) {
        int topBottomInset = 0;
        int leftRightInset = 0;

        handleView = new View(getContext());

        // Only one axis gets the inset, chosen by getScroller().isVertical(). The handle's drawable is padded across
        // its thickness, while its full length is kept.
        if (!getScroller().isVertical()) {
            topBottomInset = getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        }

        if (getScroller().isVertical()) {
            leftRightInset = getContext().getResources().getDimensionPixelSize(R.dimen.fastscroll__handle_inset);
        }

        Drawable originalDrawable = ContextCompat.getDrawable(getContext(), R.drawable.fastscroll__default_handle);
        InsetDrawable insetDrawable = new InsetDrawable(originalDrawable, leftRightInset, topBottomInset, leftRightInset, topBottomInset);

        com.futuremind.recyclerviewfastscroll.Utils.setBackground(this.handleView, insetDrawable);

        // For a vertical scroller the width is the clickable width and the height the handle
        // height; a horizontal scroller swaps the two dimensions.
        int width = getContext().getResources().getDimensionPixelSize(getScroller().isVertical() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);
        int height = getContext().getResources().getDimensionPixelSize(!getScroller().isVertical() ? R.dimen.fastscroll__handle_clickable_width : R.dimen.fastscroll__handle_height);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        handleView.setLayoutParams(layoutParams);

        return handleView;
    }

    /**
     * Set by provideBubbleView; the text-view, offset, behavior and visibility methods all read
     * it.
     */
    protected View bubbleView;

    @Override public View provideBubbleView(ViewGroup container) {
        // Inflated against the container so it gets matching layout params, but not attached to
        // it.
        this.bubbleView = LayoutInflater.from(getContext()).inflate(R.layout.fastscroll__default_bubble, container, false);
        return this.bubbleView;
    }

    @Override public TextView provideBubbleTextView() {
        // The bubble layout's root view must itself be a TextView, or this cast fails.
        return (TextView) this.bubbleView;
    }

    @Override public int getBubbleOffset() {
        float offset;

        if (getScroller().isVertical()) {
            // Half the handle minus the whole bubble along the scroll axis; e.g. a 48 px handle
            // and a 64 px bubble give 24 - 64 = -40. The int cast truncates toward zero, so -40.5
            // becomes -40.
            offset = this.handleView.getHeight() / 2.0f - this.bubbleView.getHeight();
        } else {
            offset = this.handleView.getWidth() / 2.0f - this.bubbleView.getWidth();
        }
        return (int) offset;
    }

    // Handle behavior
    @Override
    protected com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior provideHandleBehavior() {
        // The grab and release animators run on the stored handle view, so provideHandleView must
        // have run first.
        return new CustomHandleBehavior(
                new CustomHandleBehavior.HandleAnimationManager.Builder(
                        this.handleView
                )
                        .withGrabAnimator(R.animator.custom_grab)
                        .withReleaseAnimator(R.animator.custom_release)
                        .build()
        );
    }

    // Bubble behavior
    @Override
    protected com.futuremind.recyclerviewfastscroll.viewprovider.ViewBehavior provideBubbleBehavior() {
        // A pivot of 1.0 on both axes fixes the point the bubble's show/hide animation runs about.
        return new DefaultBubbleBehavior(
                new VisibilityAnimationManager.Builder(this.bubbleView)
                        .withPivotX(1.0f)
                        .withPivotY(1.0f)
                        .build()
        );
    }

    public void setBubbleVisibility(boolean visible) {
        // The cast requires the bubble's parent to be a LinearLayout. Hiding collapses the bubble
        // to 0 by 0 rather than changing its visibility; showing restores a 64 dp square.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bubbleView.getLayoutParams();
        params.height = visible ? Utils.dipToPixels(getContext(), 64) : 0;
        params.width = visible ? Utils.dipToPixels(getContext(), 64) : 0;
        bubbleView.setLayoutParams(params);
    }
}
