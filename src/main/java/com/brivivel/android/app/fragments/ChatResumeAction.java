/*
 * Casts each emitted value to Long and passes it to the captured fragment's updateVisibleRead. An
 * input that is not a Long throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

final class ChatResumeAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatResumeAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatResumeAction(fragment);
    }

    @Override
    public void call(Object time) {
        fragment.updateVisibleRead((Long) time);
    }
}
