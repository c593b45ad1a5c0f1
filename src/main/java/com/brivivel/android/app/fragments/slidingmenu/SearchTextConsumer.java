/*
 * Action1 holding a SearchFragment that casts every received value to String and hands it to the
 * fragment's reportSearch. The fragment reference is fixed at creation.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class SearchTextConsumer implements rx.functions.Action1 {
    private final SearchFragment fragment;
    
    private SearchTextConsumer(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.functions.Action1 create(final SearchFragment searchFragment) {
        return new SearchTextConsumer(searchFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment.reportSearch((String) o);
    }
}
