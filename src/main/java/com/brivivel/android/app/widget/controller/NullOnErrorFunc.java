package com.brivivel.android.app.widget.controller;

/**
 * Stateless function shared as a single instance, since it captures nothing: turns an error into
 * a null rating.
 */
final class NullOnErrorFunc implements rx.functions.Func1 {

    private static final NullOnErrorFunc instance = new NullOnErrorFunc();

    private NullOnErrorFunc() { }

    public static rx.functions.Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // The cast assumes only a Throwable reaches this function, as for an error handler.
        return RatingPanelController.ignoreError((Throwable) o);
    }
}
