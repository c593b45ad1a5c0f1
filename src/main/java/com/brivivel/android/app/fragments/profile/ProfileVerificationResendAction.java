/*
 * Forwards each String received by call, unchanged, to the bound ProfileVerificationFragment's
 * onResendEmailResult. The only state is the fragment set once through create.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ProfileVerificationResendAction implements b_2<String> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationResendAction(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<String> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationResendAction(fragment);
    }

    @Override
    public void call(String profileId) {
        fragment.onResendEmailResult(profileId);
    }
}
