/*
 * Forwards each Long received by call, unchanged, to the bound ResetPasswordStep1Fragment's
 * onViewCreatedTick. Each create call makes a new instance holding only that fragment.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ResetPasswordViewCreatedAction implements b_2<Long> {

    private final ResetPasswordStep1Fragment fragment;

    private ResetPasswordViewCreatedAction(ResetPasswordStep1Fragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Long> create(ResetPasswordStep1Fragment fragment) {
        return new ResetPasswordViewCreatedAction(fragment);
    }

    @Override
    public void call(Long aLong) {
        fragment.onViewCreatedTick(aLong);
    }
}
