/*
 * Func0 holding one EventCard; each call returns NotificationsAdapter.getCardIconUrl for it, so
 * the URL is worked out only when the caller asks.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.events.EventCard;

final class NotificationHeaderSupplier implements rx.functions.Func0 {

    private final EventCard card;

    private NotificationHeaderSupplier(final EventCard card) {
        this.card = card;
    }

    public static rx.functions.Func0 create(final EventCard card) {
        return new NotificationHeaderSupplier(card);
    }

    @Override
    public Object call() {
        return NotificationsAdapter.getCardIconUrl(card);
    }
}
