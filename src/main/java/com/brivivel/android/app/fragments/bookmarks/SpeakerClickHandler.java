/*
 * Forwards each emitted Speaker, together with the Feature captured at creation, to
 * fragment.onSpeakerClicked(feature, speaker), so one handler serves one feature.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Speaker;

import rx.functions.Action1;

final class SpeakerClickHandler implements Action1<Speaker> {

    private final FavoritesFragment fragment;
    private final Feature feature;

    private SpeakerClickHandler(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    /**
     * Returns a raw Action1, so any non-Speaker value reaching call throws ClassCastException
     * before onSpeakerClicked runs.
     */
    public static Action1 create(FavoritesFragment fragment, Feature feature) {
        return new SpeakerClickHandler(fragment, feature);
    }

    @Override
    public void call(Speaker speaker) {
        fragment.onSpeakerClicked(feature, speaker);
    }
}
