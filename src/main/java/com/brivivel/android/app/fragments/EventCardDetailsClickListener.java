/*
 * Click listener that pairs one EventCard with an EventCardFragment. On a click it calls the
 * fragment's _lambda$null$2 with the card and the clicked view.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardDetailsClickListener implements android.view.View.OnClickListener {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;
    /**
     * Fixed at creation, so each listener instance always reports the same card.
     */
    private final com.brivivel.android.app.model.events.EventCard card;

    private EventCardDetailsClickListener(EventCardFragment eventCardFragment, com.brivivel.android.app.model.events.EventCard eventCard) {
        this.fragment = eventCardFragment;
        this.card = eventCard;
    }

    public static android.view.View.OnClickListener create(EventCardFragment eventCardFragment, com.brivivel.android.app.model.events.EventCard eventCard) {
        return new EventCardDetailsClickListener(eventCardFragment, eventCard);
    }

    @Override
    public void onClick(android.view.View view) {
        // The view is the one Android passes to onClick. If the same listener is set on several
        // views, this argument is the only way to tell them apart.
        this.fragment._lambda$null$2(this.card, view);
    }
}
