/*
 * Defers the edit-message fragment's send handling, onMessageSend, until this Runnable is run;
 * each instance stays tied to the one fragment passed to create.
 */
package com.brivivel.android.app.fragments.create_post;

final class EditMessageSecondRunnable implements Runnable {
    private final EditMessageFragment fragment;

    private EditMessageSecondRunnable(EditMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(EditMessageFragment fragment) {
        return new EditMessageSecondRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.onMessageSend();
    }
}
