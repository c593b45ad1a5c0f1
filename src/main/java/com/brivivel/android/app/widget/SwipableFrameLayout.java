/*
 * Reports vertical scrollability on behalf of its first child whose visibility is VISIBLE, checked
 * through ViewCompat so the call also works on older API levels. Only when no child is visible
 * does it fall back to FrameLayout's own answer.
 */
package com.brivivel.android.app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Frame layout that reports the vertical scrollability of its first visible child.
 */
public class SwipableFrameLayout extends FrameLayout {

    public SwipableFrameLayout(Context context) {
        super(context);
    }

    public SwipableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipableFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("NewApi")
    @Override
    public boolean canScrollVertically(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == VISIBLE) {
                // Returns the first visible child's answer even when it is false; later children
                // are not consulted.
                return ViewCompat.canScrollVertically(child, direction);
            }
        }
        return super.canScrollVertically(direction);
    }
}
