/*
 * Wraps an AccessCodeFragment as an rx Action1, so each emitted value reaches the fragment's
 * onCheckInSuccess as a String.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class AccessCodeCheckInAction implements rx.functions.Action1 {
    private final AccessCodeFragment fragment;

    private AccessCodeCheckInAction(AccessCodeFragment accessCodeFragment) {
        this.fragment = accessCodeFragment;
    }

    public static rx.functions.Action1 create(AccessCodeFragment accessCodeFragment) {
        return new AccessCodeCheckInAction(accessCodeFragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a String throws ClassCastException here, before the fragment is
        // reached.
        this.fragment.onCheckInSuccess((String) value);
    }
}
