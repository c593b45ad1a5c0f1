/*
 * Pull-to-refresh listener. Each time the SwipeRefreshLayout it is set on fires onRefresh, it
 * calls loadOlderMessages on the captured fragment with no arguments.
 */
package com.brivivel.android.app.fragments;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChatRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    private final ChatFragment fragment;

    private ChatRefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    public static SwipeRefreshLayout.OnRefreshListener create(ChatFragment fragment) {
        return new ChatRefreshListener(fragment);
    }

    @Override
    public void onRefresh() {
        fragment.loadOlderMessages();
    }
}
