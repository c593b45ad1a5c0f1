/*
 * Hands each d_2 value received through call to the bound ResetPasswordStep2Fragment's
 * onRetryClickStarted. The only state is that fragment reference, fixed once by create.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;
import rx.d_2;

final class ResetPasswordRetryAction2 implements b_2<d_2> {

    private final ResetPasswordStep2Fragment fragment;

    private ResetPasswordRetryAction2(ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<d_2> create(ResetPasswordStep2Fragment fragment) {
        return new ResetPasswordRetryAction2(fragment);
    }

    @Override
    public void call(d_2 observable) {
        fragment.onRetryClickStarted(observable);
    }
}
