/*
 * A Func0 that returns FavoritesFragment.fillPairContent(pair) for the Pair fixed at creation, so
 * that work is delayed until call is invoked.
 */
package com.brivivel.android.app.fragments.bookmarks;

import android.util.Pair;

import rx.functions.Func0;

final class PairContentLoader implements Func0 {

    private final Pair pair;

    private PairContentLoader(Pair pair) {
        this.pair = pair;
    }

    public static Func0 create(Pair pair) {
        return new PairContentLoader(pair);
    }

    @Override
    public Object call() {
        return FavoritesFragment.fillPairContent(pair);
    }
}
