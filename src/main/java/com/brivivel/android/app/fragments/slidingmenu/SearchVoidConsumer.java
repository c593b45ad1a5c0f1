/*
 * Action1 bound to a SearchFragment that casts each received value to Void and calls the
 * fragment's handleClose. Void has no instances, so the argument that reaches handleClose is
 * always null.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final /* synthetic */ class SearchVoidConsumer implements rx.functions.Action1 {
    private final SearchFragment fragment;
    
    private SearchVoidConsumer(final SearchFragment fragment) {
        this.fragment = fragment;
    }
    
    public static rx.functions.Action1 create(final SearchFragment searchFragment) {
        return new SearchVoidConsumer(searchFragment);
    }
    
    @Override
    public void call(final Object o) {
        this.fragment.handleClose((Void) o);
    }
}
