/*
 * Forwards each Throwable given to call to the bound ProfileVerificationFragment's onCheckError.
 * Each create call returns a new instance, so every instance stays tied to the fragment it was
 * built with.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ProfileVerificationCheckErrorAction implements b_2<Throwable> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationCheckErrorAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Throwable> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationCheckErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onCheckError(throwable);
    }
}
