/*
 * Forwards each emitted Sponsor, together with the Feature captured at creation, to
 * fragment.onSponsorClicked(feature, sponsor), so one handler serves one feature.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Sponsor;

import rx.functions.Action1;

final class SponsorClickHandler implements Action1<Sponsor> {

    private final FavoritesFragment fragment;
    private final Feature feature;

    private SponsorClickHandler(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    /**
     * Returns a raw Action1, so any non-Sponsor value reaching call throws ClassCastException
     * before onSponsorClicked runs.
     */
    public static Action1 create(FavoritesFragment fragment, Feature feature) {
        return new SponsorClickHandler(fragment, feature);
    }

    @Override
    public void call(Sponsor sponsor) {
        fragment.onSponsorClicked(feature, sponsor);
    }
}
