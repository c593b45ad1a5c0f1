/*
 * Bridges a SwipeRefreshLayout refresh gesture to fragment.onRefreshed without passing any
 * arguments. The listener keeps a reference to the fragment it was created for.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    private final FavoritesFragment fragment;

    private RefreshListener(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(FavoritesFragment fragment) {
        return new RefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.onRefreshed();
    }
}
