package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

/**
 * Delivers a result of type MergeAdapter together with the engine that produced it, so the
 * fragment can query the same engine.
 */
final /* synthetic */ class SearchResultConsumer implements rx.functions.Action1 {
    private final SearchEngine engine;
    private final SearchFragment fragment;
    
    private SearchResultConsumer(final SearchFragment fragment, final SearchEngine engine) {
        this.fragment = fragment;
        this.engine = engine;
    }
    
    public static rx.functions.Action1 create(final SearchFragment searchFragment, final SearchEngine searchEngine) {
        return new SearchResultConsumer(searchFragment, searchEngine);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment.showSearchResults(this.engine, (com.commonsware.cwac.merge.MergeAdapter) o);
    }
}
