/*
 * Implements rx.c.d_2 with a no-argument call that returns EventCardFragment._lambda$null$6 for
 * the EventCard captured at creation, so the work runs at call time.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.EventCard;

final /* synthetic */ class EventCardLoadFunc implements rx.c.d_2 {
    private final com.brivivel.android.app.model.events.EventCard card;

    private EventCardLoadFunc(EventCard eventCard) {
        this.card = eventCard;
    }

    public static rx.c.d_2 create(EventCard eventCard) {
        return new EventCardLoadFunc(eventCard);
    }

    @Override
    public java.lang.Object call() {
        // Each call evaluates again, using the same card.
        return EventCardFragment._lambda$null$6(this.card);
    }
}
