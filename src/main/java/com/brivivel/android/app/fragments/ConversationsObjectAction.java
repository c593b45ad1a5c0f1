package com.brivivel.android.app.fragments;

/**
 * Passes the value through uncast to fragment.onRefreshResult, so any type is accepted, including
 * null.
 */
final class ConversationsObjectAction implements rx.c.b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsObjectAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(ConverstationsFragment fragment) {
        return new ConversationsObjectAction(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onRefreshResult(object);
    }
}
