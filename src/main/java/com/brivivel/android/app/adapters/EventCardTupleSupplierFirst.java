package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;

/**
 * rx supplier that computes a value from a fixed event card tuple each time it is called.
 */
final class EventCardTupleSupplierFirst implements rx.c.d_2 {

    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardTupleSupplierFirst(ReactiveDataFacade.EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static rx.c.d_2 create(final ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardTupleSupplierFirst(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter._lambda$bindView$0(tuple);
    }
}
