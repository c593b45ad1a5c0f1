/*
 * Maps each Profile to whatever the static ProfileVerificationFragment.mapResumeProfile returns
 * for it. No fragment instance is involved.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.c.e_2;

final class ProfileVerificationResumeMapper implements e_2<Profile, Object> {

    /**
     * A single shared instance is enough because the mapper holds no fields and calls only a
     * static method.
     */
    private static final ProfileVerificationResumeMapper INSTANCE = new ProfileVerificationResumeMapper();

    private ProfileVerificationResumeMapper() { }

    public static e_2<Profile, Object> getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Profile profile) {
        return ProfileVerificationFragment.mapResumeProfile(profile);
    }
}
