package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Forwards each value, cast to List, to fragment.onMessagesLoaded. The list's element type is not
 * checked here.
 */
final class ChatMessagesAction implements rx.c.b_2 {
    private final ChatFragment fragment;

    private ChatMessagesAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(ChatFragment fragment) {
        return new ChatMessagesAction(fragment);
    }

    @Override
    public void call(Object messages) {
        fragment.onMessagesLoaded((List) messages);
    }
}
