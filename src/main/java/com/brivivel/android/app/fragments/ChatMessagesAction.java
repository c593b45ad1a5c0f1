/*
 * Casts each emitted value to List and hands it to the captured fragment's showMessages. An input
 * of any other type throws ClassCastException at the cast.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class ChatMessagesAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatMessagesAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatMessagesAction(fragment);
    }

    @Override
    public void call(Object messages) {
        fragment.showMessages((List) messages);
    }
}
