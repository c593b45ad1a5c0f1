/*
 * Forwards a click on a place row to the adapter's onPlaceClick, passing the Place captured at
 * creation and the clicked view.
 */
package com.brivivel.android.app.adapters.guide;

import android.view.View;

import com.brivivel.android.app.model.features.items.Place;

final class PlaceClickListener implements View.OnClickListener {

    private final PlacesAdapter adapter;
    /**
     * The click is keyed by the Place object rather than an index, so it still reaches this place
     * after rows move.
     */
    private final Place place;

    private PlaceClickListener(PlacesAdapter adapter, Place place) {
        this.adapter = adapter;
        this.place = place;
    }

    public static View.OnClickListener create(PlacesAdapter adapter, Place place) {
        return new PlaceClickListener(adapter, place);
    }

    @Override
    public void onClick(View v) {
        adapter.onPlaceClick(place, v);
    }
}
