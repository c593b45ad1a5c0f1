/*
 * Shows or hides its content by driving its own layout-params height between 0 and WRAP_CONTENT,
 * either at once or through a ValueAnimator that steps the height from the current height to a
 * measured target. setState and onMeasure share mExpanded and mAnimator: while collapsed with no
 * animator, onMeasure forces an exact zero height whatever the parent asks. The animation target
 * comes from measureContentHeight, which measures the children itself, so an animated expand needs
 * either a content width or a laid-out width to get the right height.
 */
package com.brivivel.android.app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Panel that is collapsed (zero height) until expanded, optionally with a height animation. Its
 * content is measured at the width given by setContentWidth, so the expanded height is known
 * before the panel has been laid out at full size.
 */
public class ExpandablePanel extends FrameLayout {

    private static final long ANIMATION_DURATION = 300;

    private boolean mExpanded;
    private int mContentWidth;
    private ValueAnimator mAnimator;

    public ExpandablePanel(Context context) {
        super(context);
    }

    public ExpandablePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandablePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setContentWidth(int contentWidth) {
        mContentWidth = contentWidth;
        requestLayout();
    }

    /**
     * Expands or collapses the panel; with animate the height changes over 300 ms.
     */
    public void setState(boolean expanded, boolean animate) {
        // Cancelling ends the old animation, whose end listener still runs with the previous
        // mExpanded before it is updated below.
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        mExpanded = expanded;
        final ViewGroup.LayoutParams params = getLayoutParams();
        // Without layout params, as before the panel is added to a parent, no height can be
        // written; only mExpanded changes, and onMeasure applies it on the next pass.
        if (!animate || params == null) {
            if (params != null) {
                params.height = expanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                setLayoutParams(params);
            }
            requestLayout();
            return;
        }
        // Starting from the height on screen lets a reversal mid-animation continue from where it
        // stands, e.g. a collapse at 120 px animates 120 to 0.
        int from = getHeight();
        int to = expanded ? measureContentHeight() : 0;
        mAnimator = ValueAnimator.ofInt(from, to);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            // Each frame writes the interpolated height, and setLayoutParams triggers a new
            // layout.
            params.height = (Integer) animation.getAnimatedValue();
            setLayoutParams(params);
        });
        mAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The end state is read from mExpanded, not the captured argument, and goes back
                // to WRAP_CONTENT so later content changes still resize an expanded panel.
                params.height = mExpanded ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
                setLayoutParams(params);
            }
        });
        mAnimator.start();
    }

    private int measureContentHeight() {
        // Width falls back from the content width to the panel's own width, then to an unspecified
        // spec; e.g. content width 0 and width 720 gives EXACTLY 720.
        int width = mContentWidth > 0 ? mContentWidth : getWidth();
        int widthSpec = width > 0
                ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Height is unconstrained so each child reports its natural height; the tallest wins,
            // as in a FrameLayout, e.g. 120 and 200 with 8 px padding each side gives 216.
            child.measure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = Math.max(height, child.getMeasuredHeight());
        }
        return height + getPaddingTop() + getPaddingBottom();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // During an animation the parent spec is used, so the animated params height is honoured.
        if (!mExpanded && mAnimator == null) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
