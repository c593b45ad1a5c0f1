/*
 * Stateless, shared Func2 that combines a tweet list and a query string through
 * TwitterQueryFragment.filterTweetsByQuery.
 */
package com.brivivel.android.app.fragments.guide;

import java.util.List;

final class SearchResultsZipper implements rx.functions.Func2 {

    private static final SearchResultsZipper instance = new SearchResultsZipper();

    private SearchResultsZipper() {
    }

    public static rx.functions.Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object arg1, Object arg2) {
        // Order matters: the first argument must be the List and the second the String.
        return TwitterQueryFragment.filterTweetsByQuery((List) arg1, (String) arg2);
    }
}
