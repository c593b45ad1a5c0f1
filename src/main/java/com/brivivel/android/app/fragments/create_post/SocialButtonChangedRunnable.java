package com.brivivel.android.app.fragments.create_post;

/**
 * Action that recalculates the allowed message length after a social toggle changes.
 */
final class SocialButtonChangedRunnable implements rx.c.a_2 {
    private final SendMessageFragment fragment;

    private SocialButtonChangedRunnable(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(SendMessageFragment fragment) {
        return new SocialButtonChangedRunnable(fragment);
    }

    @Override
    public void a() {
        fragment.recalculateAllowedMessageLength();
    }
}
