/*
 * Passes each Throwable to the static ProfileVerificationFragment.onResumeError. Because no
 * fragment reference is held, one stateless instance is shared by every caller.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ProfileVerificationResumeErrorAction implements b_2<Throwable>{

    private static final ProfileVerificationResumeErrorAction INSTANCE = new ProfileVerificationResumeErrorAction();

    private ProfileVerificationResumeErrorAction() { }

    public static b_2<Throwable> getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        ProfileVerificationFragment.onResumeError(throwable);
    }
}
