/*
 * A callback bound to one EventCardTuple. Its call casts the received object to a raw List and
 * passes both the tuple and the list to the static LeftMenuFragment.onCheckoutLoaded, so the
 * handler sees which tuple the list belongs to.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

import java.util.List;

final class EventCardListConsumer implements rx.c.b_2 {
    private final ReactiveDataFacade.EventCardTuple eventCardTuple;

    private EventCardListConsumer(ReactiveDataFacade.EventCardTuple eventCardTuple) {
        this.eventCardTuple = eventCardTuple;
    }

    public static rx.c.b_2 create(ReactiveDataFacade.EventCardTuple eventCardTuple) {
        return new EventCardListConsumer(eventCardTuple);
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment.onCheckoutLoaded(eventCardTuple, (List) o);
    }
}
