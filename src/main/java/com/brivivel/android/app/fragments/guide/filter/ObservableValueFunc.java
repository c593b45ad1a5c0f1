package com.brivivel.android.app.fragments.guide.filter;

/**
 * Maps each observable to the result of its t() call.
 */
final class ObservableValueFunc implements rx.c.e_2<rx.e_2, Object> {

    private static final ObservableValueFunc INSTANCE = new ObservableValueFunc();

    private ObservableValueFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(rx.e_2 observable) {
        return observable.t();
    }
}
