/*
 * Stateless shared Func1 that maps a Profile to whatever SocialManagerUtils.reconnectedMessage
 * returns for it.
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func1;

final class ProfileMapper implements Func1 {
    private static final ProfileMapper INSTANCE = new ProfileMapper();

    private ProfileMapper() { }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object profile) {
        // A non-Profile input throws ClassCastException.
        return SocialManagerUtils.reconnectedMessage((Profile) profile);
    }
}
