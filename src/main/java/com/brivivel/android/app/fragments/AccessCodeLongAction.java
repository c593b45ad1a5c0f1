package com.brivivel.android.app.fragments;

/**
 * Casts the value to Long for fragment.onLongLoaded. A non-Long input throws ClassCastException.
 */
final class AccessCodeLongAction implements rx.c.b_2 {
    private final AccessCodeFragment fragment;

    private AccessCodeLongAction(AccessCodeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(AccessCodeFragment fragment) {
        return new AccessCodeLongAction(fragment);
    }

    @Override
    public void call(Object timestamp) {
        fragment.onLongLoaded((Long) timestamp);
    }
}
