/*
 * OnMapReadyCallback that holds one EventCard. When the map is ready, it passes that card and the
 * GoogleMap to the static EventCardFragment._lambda$null$9.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.events.EventCard;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

final /* synthetic */ class EventCardMapReadyCallback implements OnMapReadyCallback {
    private final com.brivivel.android.app.model.events.EventCard card;

    private EventCardMapReadyCallback(EventCard eventCard) {
        this.card = eventCard;
    }

    public static OnMapReadyCallback create(EventCard eventCard) {
        return new EventCardMapReadyCallback(eventCard);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The call is static, so no fragment reference is kept. Only the card and the map supplied
        // by the callback are used.
        EventCardFragment._lambda$null$9(this.card, googleMap);
    }
}
