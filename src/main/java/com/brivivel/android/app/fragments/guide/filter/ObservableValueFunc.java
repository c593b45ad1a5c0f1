/*
 * Stateless singleton mapping an Observable to observable.toList(), which gathers all items into
 * one List emitted at completion; an empty source gives an empty List.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class ObservableValueFunc implements rx.functions.Func1<rx.Observable, Object> {

    private static final ObservableValueFunc INSTANCE = new ObservableValueFunc();

    private ObservableValueFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(rx.Observable observable) {
        return observable.toList();
    }
}
