package com.brivivel.android.app.fragments.base;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh listener that calls back into the feature fragment on each pull gesture.
 */
final class FeatureRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final AbstractFeatureFragment fragment;

    private FeatureRefreshListener(AbstractFeatureFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(AbstractFeatureFragment fragment) {
        return new FeatureRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        // Called on every pull gesture. The listener keeps the fragment referenced for as long as
        // the swipe layout holds it.
        this.fragment.refreshFeature();
    }
}
