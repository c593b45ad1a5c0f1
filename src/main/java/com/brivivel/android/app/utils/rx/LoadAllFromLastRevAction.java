/*
 * Rx on-subscribe hook that holds a key, a key function, a value function and a comparator, all
 * fixed at creation. On each subscription it hands them, together with the new subscriber, to
 * RxUtils.subscribeChunks, which does the actual loading.
 */
package com.brivivel.android.app.utils.rx;

import java.util.Comparator;

final class LoadAllFromLastRevAction implements rx.Observable.OnSubscribe {
    private final String key;
    private final rx.functions.Func1 keyFunc;
    private final rx.functions.Func1 valueFunc;
    private final Comparator comparator;

    private LoadAllFromLastRevAction(String key, rx.functions.Func1 keyFunc, rx.functions.Func1 valueFunc, Comparator comparator) {
        this.key = key;
        this.keyFunc = keyFunc;
        this.valueFunc = valueFunc;
        this.comparator = comparator;
    }

    /**
     * Each call builds a new instance, and the four arguments are stored as given without checks.
     */
    public static rx.Observable.OnSubscribe create(String key, rx.functions.Func1 keyFunc, rx.functions.Func1 valueFunc, Comparator comparator) {
        return new LoadAllFromLastRevAction(key, keyFunc, valueFunc, comparator);
    }

    @Override
    public void call(Object t) {
        // The argument passed in is the subscriber, cast to rx.Subscriber, so this action works only as
        // an observable's on-subscribe.
        RxUtils.subscribeChunks(key, keyFunc, valueFunc, comparator, (rx.Subscriber)t);
    }
}
