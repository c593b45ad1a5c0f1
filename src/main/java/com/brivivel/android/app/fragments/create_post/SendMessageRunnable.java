package com.brivivel.android.app.fragments.create_post;

/**
 * Action that hides the send fragment's progress bar when it fires.
 */
final class SendMessageRunnable implements rx.c.a_2 {
    private final SendMessageFragment fragment;

    private SendMessageRunnable(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(SendMessageFragment fragment) {
        return new SendMessageRunnable(fragment);
    }

    @Override
    public void a() {
        fragment.showProgressBar(false);
    }
}
