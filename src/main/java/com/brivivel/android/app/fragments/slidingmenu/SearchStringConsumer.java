/*
 * Action1 holding a SearchFragment. Each value it receives is cast to String and passed to that
 * fragment's updateEmptyText, with no other processing in between.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class SearchStringConsumer implements rx.functions.Action1 {
    private final SearchFragment fragment;
    
    private SearchStringConsumer(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.functions.Action1 create(final SearchFragment searchFragment) {
        return new SearchStringConsumer(searchFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment.updateEmptyText((String) o);
    }
}
