package com.brivivel.android.app.fragments.guide.filter;

/**
 * Same mapping as ObservableValueFunc: returns the observable's t() result.
 */
final class ObservableResultFunc implements rx.c.e_2<rx.e_2, Object> {

    private static final ObservableResultFunc INSTANCE = new ObservableResultFunc();

    private ObservableResultFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(rx.e_2 observable) {
        return observable.t();
    }
}
