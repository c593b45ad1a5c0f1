package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Stateless, so one shared instance is reused. It calls the static ChatFragment.onListLoaded and
 * touches no fragment instance.
 */
final class ChatListAction implements rx.c.b_2 {
    private static final ChatListAction instance = new ChatListAction();

    private ChatListAction() {

    }

    public static rx.c.b_2 getInstance() {
        return instance;
    }

    @Override
    public void call(Object list) {
        ChatFragment.onListLoaded((List) list);
    }
}
