/*
 * Casts each emitted value to List and passes it to the captured fragment's stopRefreshing. An
 * input that is not a List throws ClassCastException before the fragment is reached.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class ChatListRefreshAction implements rx.functions.Action1 {
    private final ChatFragment fragment;

    private ChatListRefreshAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ChatFragment fragment) {
        return new ChatListRefreshAction(fragment);
    }

    @Override
    public void call(Object chatList) {
        fragment.stopRefreshing((List) chatList);
    }
}
