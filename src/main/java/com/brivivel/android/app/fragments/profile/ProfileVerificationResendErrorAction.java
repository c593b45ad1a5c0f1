/*
 * Routes each Throwable given to call to the bound ProfileVerificationFragment's
 * onResendEmailError. Each create call returns a new instance tied to the fragment it was given.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ProfileVerificationResendErrorAction implements b_2<Throwable> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationResendErrorAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Throwable> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationResendErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onResendEmailError(throwable);
    }
}
