/*
 * Casts each emitted value to Integer and passes it to the captured fragment's
 * notifyAdapterChanged. An input that is not an Integer throws ClassCastException before the
 * fragment is called.
 */
package com.brivivel.android.app.fragments;

final class ChatIntegerAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatIntegerAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatIntegerAction(fragment);
    }

    @Override
    public void call(Object count) {
        fragment.notifyAdapterChanged((Integer) count);
    }
}
