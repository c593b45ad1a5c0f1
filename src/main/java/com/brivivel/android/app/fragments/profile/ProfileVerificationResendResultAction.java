/*
 * Hands each d_2 value received through call to the bound ProfileVerificationFragment's
 * onResendEmailStarted. The only state is that fragment reference, fixed once by create.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;
import rx.d_2;

final class ProfileVerificationResendResultAction implements b_2<d_2> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationResendResultAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<d_2> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationResendResultAction(fragment);
    }

    @Override
    public void call(d_2 observable) {
        fragment.onResendEmailStarted(observable);
    }
}
