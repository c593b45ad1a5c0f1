/*
 * Adapts an RxJava Action1 to the favorites screen: each emitted item is cast to rx.Notification
 * and passed to FavoritesFragment.handleSyncResult.
 */
package com.brivivel.android.app.fragments.bookmarks;

final class DataConsumer implements rx.functions.Action1 {
    private final FavoritesFragment fragment;

    private DataConsumer(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(FavoritesFragment fragment) {
        return new DataConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.handleSyncResult((rx.Notification) arg);
    }
}
