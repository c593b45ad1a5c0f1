/*
 * Binds a fixed feature to the section-click stream of an about list. The feature is captured at
 * create time, and every section the stream emits is passed with it to the fragment's
 * onSectionClick.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.features.guide.list.AboutFeature;
import com.brivivel.android.app.model.features.items.AboutSection;

/**
 * Opens a tapped about section with the feature it was bound with.
 */
final class AboutListBindAction implements rx.functions.Action1<AboutSection> {

    /**
     * Both references are held, so the fragment and feature stay reachable while the action is
     * subscribed.
     */
    private final AboutListFragment fragment;
    private final AboutFeature feature;

    private AboutListBindAction(AboutListFragment fragment, AboutFeature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    public static rx.functions.Action1<AboutSection> create(AboutListFragment fragment, AboutFeature feature) {
        return new AboutListBindAction(fragment, feature);
    }

    @Override
    public void call(AboutSection section) {
        fragment.onSectionClick(feature, section);
    }
}
