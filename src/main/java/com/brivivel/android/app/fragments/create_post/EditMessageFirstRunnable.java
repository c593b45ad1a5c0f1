/*
 * Defers a character-limit check on the edit-message fragment until this Runnable is run; the
 * fragment it was created for is held until then.
 */
package com.brivivel.android.app.fragments.create_post;

final class EditMessageFirstRunnable implements Runnable {
    private final EditMessageFragment fragment;

    private EditMessageFirstRunnable(EditMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static Runnable create(EditMessageFragment fragment) {
        return new EditMessageFirstRunnable(fragment);
    }

    @Override
    public void run() {
        fragment.checkCharacterLimit();
    }
}
