/*
 * RxJava Operator for Observable.lift. It wraps the downstream subscriber in one built by
 * RxUtils.errorSubscriber around the captured error mapper, and upstream emissions then flow into
 * that returned subscriber.
 */
package com.brivivel.android.app.utils.rx;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

final class MapErrorFunc implements Observable.Operator {
    private final Func1 errorMapper;

    private MapErrorFunc(Func1 errorMapper) {
        this.errorMapper = errorMapper;
    }

    public static Observable.Operator create(Func1 errorMapper) {
        return new MapErrorFunc(errorMapper);
    }

    @Override
    public Object call(Object subscriber) {
        return RxUtils.errorSubscriber(errorMapper, (Subscriber) subscriber);
    }
}
