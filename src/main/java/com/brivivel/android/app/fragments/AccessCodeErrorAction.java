/*
 * Adapts AccessCodeFragment's onCheckInError to rx Action1, so an error handed to call reaches the
 * fragment as a Throwable.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class AccessCodeErrorAction implements rx.functions.Action1 {
    private final com.brivivel.android.app.fragments.AccessCodeFragment fragment;

    private AccessCodeErrorAction(AccessCodeFragment accessCodeFragment) {
        this.fragment = accessCodeFragment;
    }

    public static rx.functions.Action1 create(AccessCodeFragment accessCodeFragment) {
        return new AccessCodeErrorAction(accessCodeFragment);
    }

    @Override
    public void call(java.lang.Object value) {
        // The cast needs a Throwable. A null value passes the cast and reaches onCheckInError as
        // null.
        this.fragment.onCheckInError((Throwable) value);
    }
}
