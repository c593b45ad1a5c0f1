package com.brivivel.android.app.utils.rx;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

/**
 * Operator that wraps each downstream subscriber so the captured action is tied to unsubscription.
 */
final class DoOnUnsubscribeFunc implements Observable.Operator {
    private final Action0 action;

    private DoOnUnsubscribeFunc(Action0 action) {
        this.action = action;
    }

    public static Observable.Operator create(Action0 action) {
        return new DoOnUnsubscribeFunc(action);
    }

    @Override
    public Object call(Object subscriber) {
        // Returns the same subscriber, with the action added to run on unsubscription.
        return RxUtils.wrapSubscriber(action, (Subscriber) subscriber);
    }
}
