/*
 * Func0 bound to one EventCardTuple; each call runs EventCardAdapter.iconUrl on that tuple again,
 * so the URL is worked out when the caller asks for it, not when the supplier is created.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class EventCardTupleSupplierSecond implements rx.functions.Func0 {

    private final ReactiveDataFacade.EventCardTuple tuple;

    private EventCardTupleSupplierSecond(ReactiveDataFacade.EventCardTuple tuple) {
        this.tuple = tuple;
    }

    public static rx.functions.Func0 create(final ReactiveDataFacade.EventCardTuple tuple) {
        return new EventCardTupleSupplierSecond(tuple);
    }

    @Override
    public Object call() {
        return EventCardAdapter.iconUrl(tuple);
    }
}
