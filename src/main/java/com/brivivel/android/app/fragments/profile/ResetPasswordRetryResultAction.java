/*
 * Passes each String given to call, unchanged, to the bound ResetPasswordStep2Fragment's
 * onRetryResult. Each create call makes a new instance for the fragment it is given.
 */
package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

final class ResetPasswordRetryResultAction implements b_2<String> {

    private final ResetPasswordStep2Fragment fragment;

    private ResetPasswordRetryResultAction(ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<String> create(ResetPasswordStep2Fragment fragment) {
        return new ResetPasswordRetryResultAction(fragment);
    }

    @Override
    public void call(String s) {
        fragment.onRetryResult(s);
    }
}
