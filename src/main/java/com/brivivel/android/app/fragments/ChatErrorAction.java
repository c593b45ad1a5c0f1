/*
 * Error handler that casts each value to Throwable and passes it to the captured fragment's
 * logAttendeeError. A value that is not a Throwable makes the cast throw.
 */
package com.brivivel.android.app.fragments;

final class ChatErrorAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatErrorAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatErrorAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.logAttendeeError((Throwable) error);
    }
}
