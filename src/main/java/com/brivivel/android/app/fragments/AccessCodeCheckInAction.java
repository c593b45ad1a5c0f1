package com.brivivel.android.app.fragments;

/**
 * Passes the check-in string of the access code fragment on to that fragment's handler.
 */
final /* synthetic */ class AccessCodeCheckInAction implements rx.c.b_2 {
    private final AccessCodeFragment fragment;

    private AccessCodeCheckInAction(AccessCodeFragment accessCodeFragment) {
        this.fragment = accessCodeFragment;
    }

    public static rx.c.b_2 create(AccessCodeFragment accessCodeFragment) {
        return new AccessCodeCheckInAction(accessCodeFragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a String fails the cast before the handler runs.
        this.fragment._lambda$onCheckInClick$3((String) value);
    }
}
