/*
 * RxJava function that maps a Profile to whatever loadProfileOrFragment returns for it, calling
 * that method on the RatingPanelController instance captured at creation.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileRatingFunc implements rx.functions.Func1 {

    private final RatingPanelController controller;

    private ProfileRatingFunc(RatingPanelController controller) {
        this.controller = controller;
    }

    public static rx.functions.Func1 create(RatingPanelController controller) {
        return new ProfileRatingFunc(controller);
    }

    @Override
    public Object call(Object o) {
        // A non-Profile input fails with ClassCastException here.
        return controller.loadProfileOrFragment((Profile) o);
    }
}
