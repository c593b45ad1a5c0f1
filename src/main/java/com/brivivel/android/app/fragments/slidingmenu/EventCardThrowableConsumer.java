/*
 * An error callback bound to one EventCardTuple. It casts the received object to Throwable and
 * hands both the tuple and the error to the static LeftMenuFragment.openErrorAlert, so an argument
 * that is not a Throwable raises ClassCastException.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class EventCardThrowableConsumer implements rx.c.b_2 {
    private final ReactiveDataFacade.EventCardTuple eventCardTuple;

    private EventCardThrowableConsumer(ReactiveDataFacade.EventCardTuple eventCardTuple) {
        this.eventCardTuple = eventCardTuple;
    }

    public static rx.c.b_2 create(ReactiveDataFacade.EventCardTuple eventCardTuple) {
        return new EventCardThrowableConsumer(eventCardTuple);
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment.openErrorAlert(eventCardTuple, (Throwable) o);
    }
}
