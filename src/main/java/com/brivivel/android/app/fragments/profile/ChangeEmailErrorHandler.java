package com.brivivel.android.app.fragments.profile;

import rx.c.b_2;

/**
 * Routes any error from the action-button flow to the fragment's error handler, holding the
 * fragment for as long as subscribed.
 */
final class ChangeEmailErrorHandler implements b_2<Throwable> {

    private final ChangeEmailFragment fragment;

    private ChangeEmailErrorHandler(ChangeEmailFragment fragment) {
        this.fragment = fragment;
    }

    public static b_2<Throwable> create(ChangeEmailFragment fragment) {
        return new ChangeEmailErrorHandler(fragment);
    }

    @Override
    public void call(Throwable throwable) {
        fragment.onActionButtonClickError(throwable);
    }
}
