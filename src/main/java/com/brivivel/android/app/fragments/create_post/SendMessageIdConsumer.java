/*
 * RxJava callback that passes the id returned for a created message to the send-message fragment.
 */
package com.brivivel.android.app.fragments.create_post;

final class SendMessageIdConsumer implements rx.functions.Action1 {
    private final SendMessageFragment fragment;

    private SendMessageIdConsumer(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SendMessageFragment fragment) {
        return new SendMessageIdConsumer(fragment);
    }

    @Override
    public void call(Object id) {
        // A value that is not a Long fails the cast with ClassCastException.
        fragment.onCreateMessageResponse((Long) id);
    }
}
