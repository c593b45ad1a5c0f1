/*
 * Writes each emitted Integer count into the tab view holder captured at creation by calling the
 * static FavoritesPagerAdapter.setTabCount(holder, count), so each tab needs its own updater.
 */
package com.brivivel.android.app.fragments.bookmarks;

import rx.functions.Action1;

final class TabBadgeUpdater implements Action1<Integer> {

    private final FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder holder;

    private TabBadgeUpdater(FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder holder) {
        this.holder = holder;
    }

    public static Action1 create(FavoritesNotesPagerFragment.FavoritesPagerAdapter.TabViewHolder holder) {
        return new TabBadgeUpdater(holder);
    }

    @Override
    public void call(Integer count) {
        // A null count is passed through as is, and any unboxing is left to setTabCount.
        FavoritesNotesPagerFragment.FavoritesPagerAdapter.setTabCount(holder, count);
    }
}
