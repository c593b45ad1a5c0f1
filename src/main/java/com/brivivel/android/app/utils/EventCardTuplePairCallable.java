/*
 * Captures two EventCardTuple values and, when called, returns Utils.compareEventNames for them in
 * stored order, first then second. The comparison is deferred until call(), so it sees the tuples
 * as they are then.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import rx.functions.Func0;

final class EventCardTuplePairCallable implements Func0 {
    private final ReactiveDataFacade.EventCardTuple first;
    private final ReactiveDataFacade.EventCardTuple second;

    /**
     * Swapping p1 and p2 here would flip the order passed to Utils.compareEventNames.
     */
    private EventCardTuplePairCallable(ReactiveDataFacade.EventCardTuple p1, ReactiveDataFacade.EventCardTuple p2) {
        this.first = p1;
        this.second = p2;
    }

    public static Func0 create(ReactiveDataFacade.EventCardTuple p1, ReactiveDataFacade.EventCardTuple p2) {
        return new EventCardTuplePairCallable(p1, p2);
    }

    @Override
    public Object call() {
        return Utils.compareEventNames(this.first, this.second);
    }
}
