package com.brivivel.android.app.fragments;

/**
 * Adapts a no-argument action to the fragment's hideRatingInformView, holding a strong reference
 * to the fragment.
 */
final class ViewCreatedAction implements rx.functions.Action0 {
    private final AttendeeFragment fragment;

    private ViewCreatedAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(AttendeeFragment fragment) {
        return new ViewCreatedAction(fragment);
    }

    @Override
    public void call() {
        fragment.hideRatingInformView();
    }
}
