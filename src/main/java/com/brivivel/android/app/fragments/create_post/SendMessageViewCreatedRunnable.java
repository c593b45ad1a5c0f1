/*
 * Defers a character-limit check on the send-message fragment until this Runnable is run, keeping
 * the fragment reference passed to create until then.
 */
package com.brivivel.android.app.fragments.create_post;

final class SendMessageViewCreatedRunnable implements Runnable {
    private final SendMessageFragment fragment;

    private SendMessageViewCreatedRunnable(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(SendMessageFragment fragment) {
        return new SendMessageViewCreatedRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.checkCharacterLimit();
    }
}
