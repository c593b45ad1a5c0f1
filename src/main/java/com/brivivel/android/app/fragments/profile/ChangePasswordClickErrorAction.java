/*
 * Routes each Throwable received through Action1.call to the bound ChangePasswordFragment's
 * handleChangePasswordError. The factory makes a fresh instance per call, tied to the fragment it
 * is given.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ChangePasswordClickErrorAction implements Action1<Throwable> {

    private final ChangePasswordFragment fragment;

    private ChangePasswordClickErrorAction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<Throwable> create(ChangePasswordFragment fragment) {
        return new ChangePasswordClickErrorAction(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        this.fragment.handleChangePasswordError(throwable);
    }
}
