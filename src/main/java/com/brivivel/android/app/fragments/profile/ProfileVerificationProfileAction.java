/*
 * Passes each Profile given to call, unchanged, to the bound ProfileVerificationFragment's
 * onResumeProfile. Each create call builds a new instance holding only the fragment reference it
 * was given.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.c.b_2;

final class ProfileVerificationProfileAction implements b_2<Profile> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationProfileAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Profile> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationProfileAction(fragment);
    }

    @Override
    public void call(Profile profile) {
        fragment.onResumeProfile(profile);
    }
}
