/*
 * Stateless shared Func2 that passes a query string and an Observable of items to
 * RxUtils.filterItems and returns its result. The query comes first.
 */
package com.brivivel.android.app.utils.rx;

import rx.Observable;
import rx.functions.Func2;

final class SearchFunc implements Func2 {
    private static final SearchFunc INSTANCE = new SearchFunc();

    private SearchFunc() { }

    public static Func2 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object query, Object listObservable) {
        // Wrong argument types throw ClassCastException.
        return RxUtils.filterItems((String) query, (Observable) listObservable);
    }
}
