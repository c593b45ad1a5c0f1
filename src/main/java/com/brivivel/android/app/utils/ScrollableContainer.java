package com.brivivel.android.app.utils;

import rx.Observable;

/**
 * A screen part with scrolling content that tells its container which way the content is being
 * scrolled, e.g. so the container can hide its bars while the user reads on.
 */
public interface ScrollableContainer {

    /**
     * UP: the user scrolls back towards the top; DOWN: the user scrolls on towards the end.
     */
    enum Direction {
        /**
         * The direction is of movement through the content: swiping the finger up moves on towards
         * the end, which is DOWN.
         */
        UP,
        DOWN
    }

    /**
     * Told each time the scroll direction changes.
     */
    interface ScrollListener {
        void onScroll(Direction direction);
    }

    /**
     * Emits the scroll direction each time it changes.
     */
    Observable<Direction> getScrollObservable();

    /**
     * The scrolling view itself, for callers that attach their own scroll callbacks.
     */
    com.github.ksoichiro.android.observablescrollview.Scrollable getScrollable();
}
