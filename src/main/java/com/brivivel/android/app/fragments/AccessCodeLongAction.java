package com.brivivel.android.app.fragments;

/**
 * Casts the value to Long for fragment.requestFocus. A non-Long input throws ClassCastException.
 */
final class AccessCodeLongAction implements rx.functions.Action1 {
    private final AccessCodeFragment fragment;

    private AccessCodeLongAction(AccessCodeFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AccessCodeFragment fragment) {
        return new AccessCodeLongAction(fragment);
    }

    @Override
    public void call(Object timestamp) {
        fragment.requestFocus((Long) timestamp);
    }
}
