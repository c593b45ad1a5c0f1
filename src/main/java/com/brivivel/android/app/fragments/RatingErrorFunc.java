/*
 * Stateless function with one shared instance that maps each Throwable through the static
 * RatingFragment.ignoreLoadError and returns the result.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class RatingErrorFunc implements rx.functions.Func1 {
    private static final RatingErrorFunc instance = new RatingErrorFunc();

    private RatingErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return RatingFragment.ignoreLoadError((Throwable) obj);
    }
}
