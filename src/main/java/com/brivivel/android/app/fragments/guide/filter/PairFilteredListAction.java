/*
 * Action1 bound to one BaseFilteredListFragment that hands each emitted android.util.Pair to that
 * fragment's updateFilterMenu; the Pair is raw, so its contents are not type-checked here.
 */
package com.brivivel.android.app.fragments.guide.filter;

import android.util.Pair;

final class PairFilteredListAction implements rx.functions.Action1<Pair> {

    private final BaseFilteredListFragment fragment;

    private PairFilteredListAction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BaseFilteredListFragment fragment) {
        return new PairFilteredListAction(fragment);
    }

    @Override
    public void call(Pair pair) {
        fragment.updateFilterMenu(pair);
    }
}
