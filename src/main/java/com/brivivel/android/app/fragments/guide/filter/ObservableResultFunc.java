/*
 * Stateless Func1 that calls toList on each emitted Observable, giving an Observable that emits
 * one List only after the source completes; a source that never completes yields no list.
 */
package com.brivivel.android.app.fragments.guide.filter;

/**
 * Same mapping as ObservableValueFunc: returns the observable's toList() result.
 */
final class ObservableResultFunc implements rx.functions.Func1<rx.Observable, Object> {

    private static final ObservableResultFunc INSTANCE = new ObservableResultFunc();

    private ObservableResultFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(rx.Observable observable) {
        return observable.toList();
    }
}
