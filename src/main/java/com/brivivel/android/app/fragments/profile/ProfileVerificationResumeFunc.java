/*
 * Turns each Long into the value returned by the bound ProfileVerificationFragment's
 * onResumeResult. That result is returned as is, typed only as Object.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.e_2;

final class ProfileVerificationResumeFunc implements e_2<Long, Object> {

    private final ProfileVerificationFragment fragment;

    private ProfileVerificationResumeFunc(ProfileVerificationFragment fragment) {
        this.fragment = fragment;
    }

    public static e_2<Long, Object> create(ProfileVerificationFragment fragment) {
        return new ProfileVerificationResumeFunc(fragment);
    }

    @Override
    public Object call(Long aLong) {
        return fragment.onResumeResult(aLong);
    }
}
