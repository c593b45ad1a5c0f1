/*
 * RxJava Action0 that makes the send-message fragment recompute its allowed message length when
 * invoked, taking no value from the stream.
 */
package com.brivivel.android.app.fragments.create_post;

final class SocialButtonChangedRunnable implements rx.functions.Action0 {
    private final SendMessageFragment fragment;

    private SocialButtonChangedRunnable(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(SendMessageFragment fragment) {
        return new SocialButtonChangedRunnable(fragment);
    }

    @Override
    public void call() {
        fragment.recalculateAllowedMessageLength();
    }
}
