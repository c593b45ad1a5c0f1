/*
 * Holds one EventCard and, when call() runs, passes it to HeaderView._lambda$setIconColor$2 and
 * returns that result; nothing happens at construction.
 */
package com.brivivel.android.app.widget;

import com.brivivel.android.app.model.events.EventCard;

final class EventIconColorCallable implements rx.c.d_2 {

    private final EventCard eventCard;

    private EventIconColorCallable(EventCard eventCard) {
        this.eventCard = eventCard;
    }

    public static rx.c.d_2 create(EventCard eventCard) {
        return new EventIconColorCallable(eventCard);
    }

    @Override
    public Object call() {
        return HeaderView._lambda$setIconColor$2(eventCard);
    }
}
