/*
 * No-argument action, so it fits any hook that takes an Action0. Each run calls
 * stopRefreshingLater on the captured fragment.
 */
package com.brivivel.android.app.fragments;

final class ChatRunnableAction implements rx.functions.Action0 {
    private final ChatFragment fragment;

    private ChatRunnableAction(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(ChatFragment fragment) {
        return new ChatRunnableAction(fragment);
    }

    @Override
    public void call() {
        fragment.stopRefreshingLater();
    }
}
