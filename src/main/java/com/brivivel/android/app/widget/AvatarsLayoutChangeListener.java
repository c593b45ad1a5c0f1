/*
 * Forwards each layout change, with the view and all eight new and old bounds unchanged, to
 * onLayoutChanged on the AvatarsCirclesView given to create.
 */
package com.brivivel.android.app.widget;

import android.view.View;

final class AvatarsLayoutChangeListener implements View.OnLayoutChangeListener {

    private final AvatarsCirclesView avatarsCirclesView;

    private AvatarsLayoutChangeListener(AvatarsCirclesView avatarsCirclesView) {
        this.avatarsCirclesView = avatarsCirclesView;
    }

    /**
     * This is the only way to build one, since the constructor is private; the listener holds on
     * to the AvatarsCirclesView for as long as it stays registered.
     */
    public static View.OnLayoutChangeListener create(AvatarsCirclesView avatarsCirclesView) {
        return new AvatarsLayoutChangeListener(avatarsCirclesView);
    }

    @Override
    public void onLayoutChange(View v,
                               int left,
                               int top,
                               int right,
                               int bottom,
                               int oldLeft,
                               int oldTop,
                               int oldRight,
                               int oldBottom) {
        avatarsCirclesView.onLayoutChanged(v, left, top, right,
                bottom, oldLeft, oldTop, oldRight, oldBottom);
    }
}
