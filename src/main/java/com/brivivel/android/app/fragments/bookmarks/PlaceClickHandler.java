/*
 * Forwards each emitted Place, together with the Feature captured at creation, to
 * fragment.onPlaceClicked(feature, place), so one handler serves one feature.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Place;

import rx.functions.Action1;

final class PlaceClickHandler implements Action1<Place> {

    private final FavoritesFragment fragment;
    private final Feature feature;

    private PlaceClickHandler(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    /**
     * Returns a raw Action1, so any non-Place value reaching call throws ClassCastException before
     * the fragment is reached.
     */
    public static Action1 create(FavoritesFragment fragment, Feature feature) {
        return new PlaceClickHandler(fragment, feature);
    }

    @Override
    public void call(Place place) {
        fragment.onPlaceClicked(feature, place);
    }
}
