/*
 * Casts each emitted value to Boolean and hands it to the captured fragment's
 * showMessagingDisabledDialog. A value of another type throws ClassCastException at the cast.
 */
package com.brivivel.android.app.fragments;

final class ChatFocusAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatFocusAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatFocusAction(fragment);
    }

    @Override
    public void call(Object focused) {
        fragment.showMessagingDisabledDialog((Boolean) focused);
    }
}
