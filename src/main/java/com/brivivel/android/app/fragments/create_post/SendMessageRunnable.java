/*
 * RxJava Action0 that hides the send-message fragment's progress bar when invoked, by calling
 * showProgressBar with false; it takes no value from the stream.
 */
package com.brivivel.android.app.fragments.create_post;

final class SendMessageRunnable implements rx.functions.Action0 {
    private final SendMessageFragment fragment;

    private SendMessageRunnable(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(SendMessageFragment fragment) {
        return new SendMessageRunnable(fragment);
    }

    @Override
    public void call() {
        fragment.showProgressBar(false);
    }
}
