/*
 * Click listener that ties one EventCard to a view. Each click calls the fragment's _lambda$null$7
 * with that card and the clicked view.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class EventCardCheckInClickListener implements android.view.View.OnClickListener {
    private final com.brivivel.android.app.fragments.EventCardFragment fragment;
    /**
     * Captured when the listener is built, so a click reports this card rather than one looked up
     * at click time.
     */
    private final com.brivivel.android.app.model.events.EventCard card;

    private EventCardCheckInClickListener(EventCardFragment eventCardFragment, com.brivivel.android.app.model.events.EventCard eventCard) {
        this.fragment = eventCardFragment;
        this.card = eventCard;
    }

    public static android.view.View.OnClickListener create(EventCardFragment eventCardFragment, com.brivivel.android.app.model.events.EventCard eventCard) {
        return new EventCardCheckInClickListener(eventCardFragment, eventCard);
    }

    @Override
    public void onClick(android.view.View view) {
        this.fragment._lambda$null$7(this.card, view);
    }
}
