/*
 * Implements rx.c.b_2 by calling the fragment's _lambda$null$8 with the EventCard captured at
 * creation and each emitted value cast to Integer.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardAttendeesAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;
    /**
     * Fixed at creation, so every emitted value is paired with this same card.
     */
    private final com.brivivel.android.app.model.events.EventCard card;

    private EventCardAttendeesAction(EventCardFragment eventCardFragment, com.brivivel.android.app.model.events.EventCard eventCard) {
        this.fragment = eventCardFragment;
        this.card = eventCard;
    }

    public static rx.c.b_2 create(EventCardFragment eventCardFragment, com.brivivel.android.app.model.events.EventCard eventCard) {
        return new EventCardAttendeesAction(eventCardFragment, eventCard);
    }

    @Override
    public void call(java.lang.Object value) {
        // A value that is not an Integer fails the cast. A null Integer is passed on as null.
        this.fragment._lambda$null$8(this.card, (Integer) value);
    }
}
