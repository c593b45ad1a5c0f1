/*
 * Combines a facade and a tuple map fixed at creation with each emitted list, and returns
 * facade._lambda$updateEventTuples$23(tuples, list).
 */
package com.brivivel.android.app.providers;

import java.util.List;
import java.util.Map;

import rx.functions.Func1;

final class EventTuplesUpdateFunc implements Func1<List, Object> {
    private final ReactiveDataFacade facade;
    /**
     * This keeps the caller's reference, so every call receives the same map object.
     */
    private final Map tuples;

    private EventTuplesUpdateFunc(ReactiveDataFacade facade, Map tuples) {
        this.facade = facade;
        this.tuples = tuples;
    }

    public static Func1 create(ReactiveDataFacade facade, Map tuples) {
        return new EventTuplesUpdateFunc(facade, tuples);
    }

    @Override
    public Object call(List list) {
        return facade._lambda$updateEventTuples$23(tuples, list);
    }
}
