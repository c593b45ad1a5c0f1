/*
 * Wraps a ChangeEmailFragment as a b_2 of Profile. Each Profile passed to call goes to the
 * fragment's onProfileLoaded, with no change or filtering along the way.
 */
package com.brivivel.android.app.fragments.profile;

import com.brivivel.android.app.model.profile.Profile;

import rx.c.b_2;

final class ChangeEmailProfileSubscriber implements b_2<Profile> {

    private final ChangeEmailFragment fragment;

    private ChangeEmailProfileSubscriber(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Profile> create(ChangeEmailFragment fragment) {
        return new ChangeEmailProfileSubscriber(fragment);
    }

    @Override
    public void call(Profile profile) {
        fragment.onProfileLoaded(profile);
    }
}
