/*
 * Func1 bound to one SearchEngine that casts each input to String and returns
 * SearchFragment.searchOrEmpty for that engine and string. Every query passed through it runs
 * against the same engine.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.utils.SearchEngine;

final /* synthetic */ class SearchResultFunction implements rx.functions.Func1 {
    private final SearchEngine engine;
    
    private SearchResultFunction(final SearchEngine engine) {
        this.engine = engine;
    }
    
    public static rx.functions.Func1 create(final SearchEngine searchEngine) {
        return new SearchResultFunction(searchEngine);
    }
    
    @Override
    public Object call(final Object o) {
        return SearchFragment.searchOrEmpty(this.engine, (String) o);
    }
}
