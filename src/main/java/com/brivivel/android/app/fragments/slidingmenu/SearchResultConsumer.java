package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

/**
 * Delivers a result of type com.b.a.b.a_2 together with the engine that produced it, so the
 * fragment can query the same engine.
 */
final /* synthetic */ class SearchResultConsumer implements rx.c.b_2 {
    private final SearchEngine engine;
    private final SearchFragment fragment;
    
    private SearchResultConsumer(final SearchFragment fragment, final SearchEngine engine) {
        this.fragment = fragment;
        this.engine = engine;
    }
    
    public static rx.c.b_2 create(final SearchFragment searchFragment, final SearchEngine searchEngine) {
        return new SearchResultConsumer(searchFragment, searchEngine);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment._lambda$onViewCreated$4(this.engine, (com.b.a.b.a_2) o);
    }
}
