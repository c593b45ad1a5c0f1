package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Forwards each value, cast to List, to fragment.onChatListRefresh. The list's elements are not
 * checked, and the fragment reference is held.
 */
final class ChatListRefreshAction implements rx.c.b_2 {
    private final ChatFragment fragment;

    private ChatListRefreshAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(ChatFragment fragment) {
        return new ChatListRefreshAction(fragment);
    }

    @Override
    public void call(Object chatList) {
        fragment.onChatListRefresh((List) chatList);
    }
}
