package com.brivivel.android.app.fragments.guide.filter;

import android.util.Pair;

/**
 * Passes each emitted Pair on to the fragment.
 */
final class PairFilteredListAction implements rx.c.b_2<Pair> {

    private final BaseFilteredListFragment fragment;

    private PairFilteredListAction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(BaseFilteredListFragment fragment) {
        return new PairFilteredListAction(fragment);
    }

    @Override
    public void call(Pair pair) {
        fragment._lambda$onViewCreated$4(pair);
    }
}
