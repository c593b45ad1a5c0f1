package com.brivivel.android.app.fragments;

/**
 * Stateless, so a single shared instance serves every caller. The input must be an rx.e_2, or the
 * cast throws.
 */
final class ObservableUnwrapFunc implements rx.c.e_2 {
    private static final ObservableUnwrapFunc instance = new ObservableUnwrapFunc();

    private ObservableUnwrapFunc() {

    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object observable) {
        return ((rx.e_2) observable).t();
    }
}
