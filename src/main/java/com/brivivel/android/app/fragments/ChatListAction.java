/*
 * One shared, stateless action. It casts each value to List and passes it to the static
 * ChatFragment.logNewMessages, and it holds no fragment instance.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class ChatListAction implements rx.functions.Action1 {
    private static final ChatListAction instance = new ChatListAction();

    private ChatListAction() {

    }

    public static rx.functions.Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object list) {
        ChatFragment.logNewMessages((List) list);
    }
}
