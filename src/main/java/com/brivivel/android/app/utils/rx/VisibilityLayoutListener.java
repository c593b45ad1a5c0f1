/*
 * Global-layout listener that calls RxUtils.emitVisibility with the captured subscriber and view
 * whenever the view tree it is registered on lays out.
 */
package com.brivivel.android.app.utils.rx;

import android.view.View;
import android.view.ViewTreeObserver;

import rx.Subscriber;

final class VisibilityLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Subscriber subscriber;
    private final View view;

    private VisibilityLayoutListener(Subscriber subscriber, View view) {
        this.subscriber = subscriber;
        this.view = view;
    }

    public static ViewTreeObserver.OnGlobalLayoutListener create(Subscriber subscriber, View view) {
        return new VisibilityLayoutListener(subscriber, view);
    }

    @Override
    public void onGlobalLayout() {
        // Android calls this on every global layout pass, so it can run many times; any filtering
        // of repeated values is left to emitVisibility.
        RxUtils.emitVisibility(subscriber, view);
    }
}
