/*
 * Passes each Profile given to call to the bound ProfileVerificationFragment's onCheckResult
 * without changing it. Each create call builds a new instance tied to the fragment passed in, and
 * that fragment is fixed at construction.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.c.b_2;

final class ProfileVerificationCheckResultAction implements b_2<Profile> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationCheckResultAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Profile> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationCheckResultAction(fragment);
    }

    @Override
    public void call(Profile profile) {
        fragment.onCheckResult(profile);
    }
}
