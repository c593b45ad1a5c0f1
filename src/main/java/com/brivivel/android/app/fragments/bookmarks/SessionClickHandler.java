/*
 * Adapts the BaseSessionsAdapter.SessionClickListener callback to the fragment by adding the
 * Feature captured at creation, then calls fragment.onSessionClicked(feature, session, i).
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.adapters.guide.schedule.BaseSessionsAdapter;
import com.brivivel.android.app.model.features.base.Feature;
import com.brivivel.android.app.model.features.items.Session;

final class SessionClickHandler implements BaseSessionsAdapter.SessionClickListener {

    private final FavoritesFragment fragment;
    private final Feature feature;

    private SessionClickHandler(FavoritesFragment fragment, Feature feature) {
        this.fragment = fragment;
        this.feature = feature;
    }

    /**
     * Each call builds a new listener, so sessions of different features need separate listeners
     * that each carry their own Feature.
     */
    public static BaseSessionsAdapter.SessionClickListener create(FavoritesFragment fragment, Feature feature) {
        return new SessionClickHandler(fragment, feature);
    }

    @Override
    public void onSessionClicked(Session session, int i) {
        fragment.onSessionClicked(feature, session, i);
    }
}
