/*
 * Forwards each emitted Exhibitor, with the Feature fixed at creation, to
 * fragment.onExhibitorClicked(feature, exhibitor), so one handler serves one feature.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Exhibitor;

import rx.functions.Action1;

final class ExhibitorClickHandler implements Action1<Exhibitor> {

    private final FavoritesFragment fragment;
    private final Feature feature;

    private ExhibitorClickHandler(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    /**
     * Returns a raw Action1, so a value of another type reaching call throws ClassCastException
     * before onExhibitorClicked runs.
     */
    public static Action1 create(FavoritesFragment fragment, Feature feature) {
        return new ExhibitorClickHandler(fragment, feature);
    }

    @Override
    public void call(Exhibitor exhibitor) {
        fragment.onExhibitorClicked(feature, exhibitor);
    }
}
