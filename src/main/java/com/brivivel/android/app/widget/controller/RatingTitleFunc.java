/*
 * RxJava function that passes a List and the captured title to the static
 * RatingPanelController.loadRatingBriefcases and returns its result. The list is raw-typed, so its
 * elements are unchecked here.
 */
package com.brivivel.android.app.widget.controller;

import java.util.List;

final class RatingTitleFunc implements rx.functions.Func1 {

    private final String title;

    private RatingTitleFunc(String title) {
        this.title = title;
    }

    public static rx.functions.Func1 create(String title) {
        return new RatingTitleFunc(title);
    }

    @Override
    public Object call(Object o) {
        return RatingPanelController.loadRatingBriefcases(title, (List) o);
    }
}
