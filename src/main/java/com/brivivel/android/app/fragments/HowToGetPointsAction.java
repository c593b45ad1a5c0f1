/*
 * Adapts an Rx single-argument action for the attendee fragment. Each value it receives is cast to
 * HubSettings and passed to the fragment's showRatingDialog, so any other value type fails with
 * ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class HowToGetPointsAction implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private HowToGetPointsAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeFragment fragment) {
        return new HowToGetPointsAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.showRatingDialog((HubSettings) o);
    }
}
