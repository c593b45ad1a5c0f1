/*
 * Wraps a ChangeEmailFragment as an Action1 of Throwable. Each error it receives is forwarded
 * unchanged to the fragment's handleChangeError.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ChangeEmailErrorHandler implements Action1<Throwable> {

    private final ChangeEmailFragment fragment;

    private ChangeEmailErrorHandler(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each call builds a new handler bound to the given fragment.
     */
    public static Action1<Throwable> create(ChangeEmailFragment fragment) {
        return new ChangeEmailErrorHandler(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.handleChangeError(throwable);
    }
}
