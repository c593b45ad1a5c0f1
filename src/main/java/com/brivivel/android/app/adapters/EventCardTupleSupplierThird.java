package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;

/**
 * rx supplier that computes a third value from a fixed event card tuple each time it is called.
 */
final class EventCardTupleSupplierThird implements rx.c.d_2 {

    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardTupleSupplierThird(ReactiveDataFacade.EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static rx.c.d_2 create(ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardTupleSupplierThird(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter._lambda$bindView$2(tuple);
    }
}
