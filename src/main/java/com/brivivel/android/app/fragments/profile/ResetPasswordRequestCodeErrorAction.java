/*
 * Forwards each Throwable given to call to the bound ResetPasswordStep1Fragment's
 * onRequestResetCodeError. Each create call returns a new instance tied to the fragment it was
 * given.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ResetPasswordRequestCodeErrorAction implements b_2<Throwable> {

    private final ResetPasswordStep1Fragment fragment;

    private ResetPasswordRequestCodeErrorAction(ResetPasswordStep1Fragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Throwable> create(ResetPasswordStep1Fragment fragment) {
        return new ResetPasswordRequestCodeErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onRequestResetCodeError(throwable);
    }
}
