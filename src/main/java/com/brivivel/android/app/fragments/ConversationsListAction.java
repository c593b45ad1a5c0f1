package com.brivivel.android.app.fragments;

import java.util.List;

/**
 * Forwards each value, cast to List, to fragment.onConversationsLoaded. The list's elements are
 * not checked, and the fragment reference is held.
 */
final class ConversationsListAction implements rx.c.b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsListAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(ConverstationsFragment fragment) {
        return new ConversationsListAction(fragment);
    }

    @Override
    public void call(Object list) {
        fragment.onConversationsLoaded((List) list);
    }
}
