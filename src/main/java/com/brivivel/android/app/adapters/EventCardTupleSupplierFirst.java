/*
 * Func0 bound to one EventCardTuple; each call runs EventCardAdapter.isEnded on that tuple again,
 * so the answer reflects the tuple when called, not when the supplier was created.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class EventCardTupleSupplierFirst implements rx.functions.Func0 {

    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardTupleSupplierFirst(ReactiveDataFacade.EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static rx.functions.Func0 create(final ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardTupleSupplierFirst(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter.isEnded(tuple);
    }
}
