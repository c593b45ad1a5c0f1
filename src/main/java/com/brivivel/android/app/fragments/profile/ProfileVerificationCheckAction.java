/*
 * Hands each d_2 value received through call to the bound ProfileVerificationFragment's
 * onCheckStarted. It holds only that fragment reference, which create sets once.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;
import rx.d_2;

final class ProfileVerificationCheckAction implements b_2<d_2> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationCheckAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<d_2> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationCheckAction(fragment);
    }

    @Override
    public void call(d_2 observable) {
        fragment.onCheckStarted(observable);
    }
}
