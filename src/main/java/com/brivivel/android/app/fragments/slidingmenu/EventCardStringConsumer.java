/*
 * A callback that holds a LeftMenuFragment and an EventCardTuple. Each String it receives is
 * paired with that tuple and sent to the fragment's startJsCheckoutActivity, so the string and the
 * card reach the fragment together in one call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.providers.ReactiveDataFacade;

final class EventCardStringConsumer implements rx.c.b_2 {
    private final LeftMenuFragment fragment;
    private final ReactiveDataFacade.EventCardTuple eventCardTuple;

    private EventCardStringConsumer(LeftMenuFragment fragment, ReactiveDataFacade.EventCardTuple eventCardTuple) {
        this.fragment = fragment;
        this.eventCardTuple = eventCardTuple;
    }

    public static rx.c.b_2 create(LeftMenuFragment fragment, ReactiveDataFacade.EventCardTuple eventCardTuple) {
        return new EventCardStringConsumer(fragment, eventCardTuple);
    }

    @Override
    public void call(Object o) {
        fragment.startJsCheckoutActivity(eventCardTuple, (String) o);
    }
}
