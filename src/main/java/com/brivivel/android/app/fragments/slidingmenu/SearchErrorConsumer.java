/*
 * Action1 tied to one SearchFragment that casts each received value to Throwable and calls that
 * fragment's showSearchError with it. Errors therefore reach the fragment instance given at
 * creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class SearchErrorConsumer implements rx.functions.Action1 {
    private final SearchFragment fragment;
    
    private SearchErrorConsumer(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.functions.Action1 create(final SearchFragment searchFragment) {
        return new SearchErrorConsumer(searchFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment.showSearchError((Throwable) o);
    }
}
