package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Static error handler shared by all subscriptions; it cannot reach any fragment instance.
 */
final /* synthetic */ class SearchFailureConsumer implements rx.c.b_2 {
    private static final SearchFailureConsumer instance;
    
    static {
        instance = new SearchFailureConsumer();
    }
    
    private SearchFailureConsumer() {
    }
    
    public static rx.c.b_2 getInstance() {
        return SearchFailureConsumer.instance;
    }
    
    @Override
    public void call(final Object o) {
        SearchFragment._lambda$onViewCreated$8((Throwable) o);
    }
}
