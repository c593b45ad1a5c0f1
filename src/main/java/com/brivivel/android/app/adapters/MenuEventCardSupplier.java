/*
 * Holds one EventCard and, on each call, returns MenuEventAdapter._lambda$bindView$0 for that
 * card, so the value is produced only when the caller asks.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCard;

final class MenuEventCardSupplier implements rx.c.d_2 {

    private final EventCard card;

    private MenuEventCardSupplier(EventCard card) {
        this.card = card;
    }

    public static rx.c.d_2 create(final EventCard card) {
        return new MenuEventCardSupplier(card);
    }

    @Override
    public Object call() {
        return MenuEventAdapter._lambda$bindView$0(card);
    }
}
