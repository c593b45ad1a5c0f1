/*
 * Stateless RxJava function, shared as one instance created at class initialization, that passes a
 * BaseAppFragment to RatingPanelController.pairWithFragment and returns its result.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.fragments.base.BaseAppFragment;

final class RatingFragmentFunc implements rx.functions.Func1 {

    private static final RatingFragmentFunc instance = new RatingFragmentFunc();

    private RatingFragmentFunc() { }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        return RatingPanelController.pairWithFragment((BaseAppFragment) o);
    }
}
