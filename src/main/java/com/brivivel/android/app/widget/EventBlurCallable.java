/*
 * Holds one EventCard and, when call() runs, passes it to HeaderView._lambda$setBlurredIcon$1 and
 * returns whatever that method produces.
 */
package com.brivivel.android.app.widget;

import com.brivivel.android.app.model.events.EventCard;

final class EventBlurCallable implements rx.c.d_2 {

    private final EventCard eventCard;

    private EventBlurCallable(EventCard eventCard) {
        this.eventCard = eventCard;
    }

    /**
     * This is the only entry point; the constructor is private.
     */
    public static rx.c.d_2 create(EventCard eventCard) {
        return new EventBlurCallable(eventCard);
    }

    @Override
    public Object call() {
        return HeaderView._lambda$setBlurredIcon$1(eventCard);
    }
}
