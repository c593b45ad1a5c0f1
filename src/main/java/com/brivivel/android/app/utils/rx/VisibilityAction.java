/*
 * OnSubscribe that, for each subscription, passes the captured view and the new subscriber to
 * RxUtils.visibilityOnSubscribe, which produces the events.
 */
package com.brivivel.android.app.utils.rx;

import android.view.View;

import rx.Observable;
import rx.Subscriber;

final class VisibilityAction implements Observable.OnSubscribe {
    private final View view;

    private VisibilityAction(View view) {
        this.view = view;
    }

    public static Observable.OnSubscribe create(View view) {
        return new VisibilityAction(view);
    }

    @Override
    public void call(Object subscriber) {
        RxUtils.visibilityOnSubscribe(view, (Subscriber) subscriber);
    }
}
