package com.brivivel.android.app.fragments;

/**
 * Adapts a no-argument action to the fragment's view-created handler, holding a strong reference
 * to the fragment.
 */
final class ViewCreatedAction implements rx.c.a_2 {
    private final AttendeeFragment fragment;

    private ViewCreatedAction(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(AttendeeFragment fragment) {
        return new ViewCreatedAction(fragment);
    }

    @Override
    public void a() {
        fragment._lambda$onViewCreated$1();
    }
}
