/*
 * Action0 that takes no input and calls the captured fragment's onTwitterLogin each time it runs.
 */
package com.brivivel.android.app.fragments.guide;

final class TwitterLoginAction implements rx.functions.Action0 {

    private final TwitterQueryFragment fragment;

    private TwitterLoginAction(TwitterQueryFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(TwitterQueryFragment fragment) {
        return new TwitterLoginAction(fragment);
    }

    @Override
    public void call() {
        fragment.onTwitterLogin();
    }
}
