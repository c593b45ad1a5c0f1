/*
 * Passes each Long value it receives, unchanged, to the ChangePasswordFragment's
 * focusCurrentPassword. Its only state is the fragment reference fixed at construction.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ChangePasswordViewCreatedAction implements Action1<Long> {

    private final ChangePasswordFragment fragment;

    private ChangePasswordViewCreatedAction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Long> create(ChangePasswordFragment fragment) {
        return new ChangePasswordViewCreatedAction(fragment);
    }

    @Override
    public void call(Long aLong) {
        fragment.focusCurrentPassword(aLong);
    }
}
