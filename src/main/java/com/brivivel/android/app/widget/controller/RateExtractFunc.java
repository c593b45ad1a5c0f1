package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.briefcase.RatingBriefcase;

/**
 * Stateless function shared as a single instance, since it captures nothing: reads the rate of a
 * rating briefcase.
 */
final class RateExtractFunc implements rx.functions.Func1 {

    private static final RateExtractFunc instance = new RateExtractFunc();

    private RateExtractFunc() { }

    public static rx.functions.Func1 create() {
        return instance;
    }

    @Override
    public Object call(Object o) {
        // The cast assumes the stream carries only RatingBriefcase items; anything else throws
        // ClassCastException.
        return RatingPanelController.extractRate((RatingBriefcase) o);
    }
}
