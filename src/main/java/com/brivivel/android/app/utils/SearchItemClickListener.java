/*
 * Item click listener for AbstractCustomViewAdapter that reports each clicked item to
 * SearchEngine.onSectionItemClick with a Pair fixed at creation. The Pair goes first and the
 * clicked item second, uncast, so the engine receives it as a plain Object.
 */
package com.brivivel.android.app.utils;

import android.util.Pair;

import com.brivivel.android.app.adapters.base.AbstractCustomViewAdapter;

final class SearchItemClickListener implements AbstractCustomViewAdapter.OnItemClickListener {
    private final SearchEngine engine;
    private final Pair pair;

    private SearchItemClickListener(SearchEngine engine, Pair pair) {
        this.engine = engine;
        this.pair = pair;
    }

    public static AbstractCustomViewAdapter.OnItemClickListener create(SearchEngine engine, Pair p) {
        return new SearchItemClickListener(engine, p);
    }

    @Override
    public void onItemClick(Object profile) {
        this.engine.onSectionItemClick(this.pair, profile);
    }
}
