// Stand-in for recyclerview-fastscroll (com.futuremind.recyclerviewfastscroll.viewprovider,
// obfuscated ...recyclerviewfastscroll.a.*): only the members the app calls.
package com.futuremind.recyclerviewfastscroll.viewprovider;

import android.view.View;

/**
 * Shows and hides a view by scaling it about a pivot given relative to its size.
 */
public class VisibilityAnimationManager {

    private static final int DURATION = 200;

    protected final View view;
    private final float pivotXRelative;
    private final float pivotYRelative;

    protected VisibilityAnimationManager(View view, float pivotXRelative, float pivotYRelative) {
        this.view = view;
        this.pivotXRelative = pivotXRelative;
        this.pivotYRelative = pivotYRelative;
    }

    public void show() {
        updatePivot();
        view.setVisibility(View.VISIBLE);
        view.animate().cancel();
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION).start();
    }

    /**
     * Only animates scale and alpha to zero and leaves the view VISIBLE; the library's manager
     * hides after a delay and sets the view INVISIBLE when the animation ends.
     */
    public void hide() {
        updatePivot();
        view.animate().cancel();
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION).start();
    }

    protected void updatePivot() {
        view.setPivotX(pivotXRelative * view.getMeasuredWidth());
        view.setPivotY(pivotYRelative * view.getMeasuredHeight());
    }

    public static class Builder {
        private final View view;
        private float pivotX = 0.5f;
        private float pivotY = 0.5f;

        public Builder(View view) {
            this.view = view;
        }

        public Builder withPivotX(float pivotX) {
            this.pivotX = pivotX;
            return this;
        }

        public Builder withPivotY(float pivotY) {
            this.pivotY = pivotY;
            return this;
        }

        public VisibilityAnimationManager build() {
            return new VisibilityAnimationManager(view, pivotX, pivotY);
        }
    }
}
