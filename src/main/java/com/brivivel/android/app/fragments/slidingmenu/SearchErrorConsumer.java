package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Error handler bound to a fragment instance, unlike the static search failure handler, so it may
 * update that fragment's views.
 */
final /* synthetic */ class SearchErrorConsumer implements rx.c.b_2 {
    private final SearchFragment fragment;
    
    private SearchErrorConsumer(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.c.b_2 create(final SearchFragment searchFragment) {
        return new SearchErrorConsumer(searchFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment._lambda$onViewCreated$5((Throwable) o);
    }
}
