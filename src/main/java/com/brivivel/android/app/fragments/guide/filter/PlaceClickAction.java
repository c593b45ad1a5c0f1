/*
 * Action1 bound to one MapsFilteredListFragment that forwards each emitted Place to that
 * fragment's onPlaceClick, so a stream of place clicks can drive the fragment.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.features.items.Place;

final class PlaceClickAction implements rx.functions.Action1<Place> {

    private final MapsFilteredListFragment fragment;

    private PlaceClickAction(MapsFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(MapsFilteredListFragment fragment) {
        return new PlaceClickAction(fragment);
    }

    @Override
    public void call(Place place) {
        fragment.onPlaceClick(place);
    }
}
