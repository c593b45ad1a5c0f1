package com.brivivel.android.app.utils;

import android.view.ViewGroup;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.github.ksoichiro.android.observablescrollview.Scrollable;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps an observable scroll view, which keeps a single callbacks object, so that several parts of
 * a screen can each set their own: every setScrollViewCallbacks here adds a listener, and each
 * scroll event reaches all of them in the order they were added. The other calls go straight to
 * the wrapped view.
 */
public class MultipleListenerScrollable implements Scrollable {

    private final Scrollable scrollable;
    private final List<ObservableScrollViewCallbacks> callbacks = new ArrayList<>();

    public MultipleListenerScrollable(Scrollable scrollable) {
        this.scrollable = scrollable;
        // This takes the wrapped view's only callbacks slot for the wrapper's lifetime; callbacks
        // set directly on the wrapped view would replace it and stop the fan-out.
        scrollable.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                // Dispatch runs over a copy, so a callback that adds a listener does not cause a
                // ConcurrentModificationException; the new listener hears from the next event.
                for (ObservableScrollViewCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onScrollChanged(scrollY, firstScroll, dragging);
                }
            }

            @Override
            public void onDownMotionEvent() {
                for (ObservableScrollViewCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onDownMotionEvent();
                }
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                for (ObservableScrollViewCallbacks callback : new ArrayList<>(callbacks)) {
                    callback.onUpOrCancelMotionEvent(scrollState);
                }
            }
        });
    }

    /**
     * Adds the callbacks; null is ignored.
     */
    @Override
    public void setScrollViewCallbacks(ObservableScrollViewCallbacks listener) {
        if (listener != null) {
            // Listeners are never removed; one added twice is called twice per event.
            callbacks.add(listener);
        }
    }

    @Override
    public void scrollVerticallyTo(int y) {
        scrollable.scrollVerticallyTo(y);
    }

    @Override
    public int getCurrentScrollY() {
        return scrollable.getCurrentScrollY();
    }

    @Override
    public void setTouchInterceptionViewGroup(ViewGroup viewGroup) {
        scrollable.setTouchInterceptionViewGroup(viewGroup);
    }
}
