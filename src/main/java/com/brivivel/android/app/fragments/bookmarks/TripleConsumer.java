/*
 * RxJava Action1 that forwards each emitted Triple to FavoritesFragment.showFavorites. The
 * fragment reference is kept for as long as the subscriber lives, and non-Triple items fail the
 * cast.
 */
package com.brivivel.android.app.fragments.bookmarks;

import com.brivivel.android.app.utils.Triple;

final class TripleConsumer implements rx.functions.Action1 {
    private final FavoritesFragment fragment;

    private TripleConsumer(FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(FavoritesFragment fragment) {
        return new TripleConsumer(fragment);
    }

    @Override
    public void call(Object arg) {
        fragment.showFavorites((Triple) arg);
    }
}
