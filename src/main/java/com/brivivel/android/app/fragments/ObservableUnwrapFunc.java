package com.brivivel.android.app.fragments;

/**
 * Stateless, so a single shared instance serves every caller. The input must be an rx.Observable, or the
 * cast throws.
 */
final class ObservableUnwrapFunc implements rx.functions.Func1 {
    private static final ObservableUnwrapFunc instance = new ObservableUnwrapFunc();

    private ObservableUnwrapFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object observable) {
        return ((rx.Observable) observable).toList();
    }
}
