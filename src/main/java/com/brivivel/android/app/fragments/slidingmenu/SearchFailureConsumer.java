/*
 * Single shared, stateless Action1 that casts each value to Throwable and passes it to the static
 * SearchFragment.logSearchError. Because the target is static, it needs no fragment reference.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class SearchFailureConsumer implements rx.functions.Action1 {
    private static final SearchFailureConsumer instance;
    
    static {
        instance = new SearchFailureConsumer();
    }
    
    private SearchFailureConsumer() {
    }
    
    public static rx.functions.Action1 getInstance() {
        return SearchFailureConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        SearchFragment.logSearchError((Throwable) o);
    }
}
