/*
 * Adapts a ChangePasswordFragment to an Action1 of String. Each value given to call becomes the
 * newPass argument of the fragment's closeAfterChangePassword, passed on unchanged.
 */
package com.brivivel.android.app.fragments.profile;

import rx.functions.Action1;

final class ChangePasswordClickAction implements Action1<String> {

    private final ChangePasswordFragment fragment;

    private ChangePasswordClickAction(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    public static Action1<String> create(ChangePasswordFragment fragment) {
        return new ChangePasswordClickAction(fragment);
    }

    @Override
    public void call(String newPass) {
        this.fragment.closeAfterChangePassword(newPass);
    }
}
