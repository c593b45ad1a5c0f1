/*
 * Extracts a key from each EventCardTuple through DataUtils.eventNameKey for RxJava operators that
 * take a Func1; one shared stateless instance serves every stream.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func1;

final class EventCardTupleKeyFunc implements Func1 {
    private static final EventCardTupleKeyFunc instance = new EventCardTupleKeyFunc();

    private EventCardTupleKeyFunc() {
    }

    public static Func1 instance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return DataUtils.eventNameKey((ReactiveDataFacade.EventCardTuple) obj);
    }
}
