/*
 * Action0 that, when run, has RxUtils.removeLayoutListener detach the captured global-layout
 * listener from the captured view. This fits an unsubscribe hook that stops layout callbacks for a
 * finished subscriber.
 */
package com.brivivel.android.app.utils.rx;

import android.view.View;
import android.view.ViewTreeObserver;

import rx.functions.Action0;

final class RemoveLayoutListenerAction implements Action0 {
    private final View view;
    private final ViewTreeObserver.OnGlobalLayoutListener listener;

    private RemoveLayoutListenerAction(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        this.view = view;
        this.listener = listener;
    }

    public static Action0 create(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        return new RemoveLayoutListenerAction(view, listener);
    }

    @Override
    public void call() {
        // Each run repeats the removal with the same view and listener.
        RxUtils.removeLayoutListener(view, listener);
    }
}
