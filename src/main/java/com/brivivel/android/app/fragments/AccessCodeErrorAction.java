package com.brivivel.android.app.fragments;

/**
 * Holds the access code fragment so errors from its check-in reach it.
 */
final /* synthetic */ class AccessCodeErrorAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.AccessCodeFragment fragment;

    private AccessCodeErrorAction(AccessCodeFragment accessCodeFragment) {
        this.fragment = accessCodeFragment;
    }

    public static rx.c.b_2 create(AccessCodeFragment accessCodeFragment) {
        return new AccessCodeErrorAction(accessCodeFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // The value must be a Throwable, or the cast throws.
        this.fragment._lambda$onCheckInClick$4((Throwable) value);
    }
}
