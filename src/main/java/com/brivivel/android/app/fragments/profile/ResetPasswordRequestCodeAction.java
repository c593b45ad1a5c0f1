/*
 * Binds a ResetPasswordStep1Fragment together with an email string. Each String passed to call is
 * handed to onRequestResetCodeResult along with that stored email.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ResetPasswordRequestCodeAction implements b_2<String> {

    private final ResetPasswordStep1Fragment fragment;
    /**
     * Captured when create is called and passed as the first argument on every call, ahead of the
     * received String.
     */
    private final String email;

    private ResetPasswordRequestCodeAction(ResetPasswordStep1Fragment fragment, String email) {
        this.fragment = fragment;
        this.email = email;
    }

    public static b_2<String> create(ResetPasswordStep1Fragment fragment, String email) {
        return new ResetPasswordRequestCodeAction(fragment, email);
    }

    @Override
    public void call(String s) {
        fragment.onRequestResetCodeResult(email, s);
    }
}
