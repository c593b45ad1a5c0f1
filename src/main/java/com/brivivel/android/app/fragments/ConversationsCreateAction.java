package com.brivivel.android.app.fragments;

/**
 * Action that takes no arguments and only calls fragment.onConversationCreated. It keeps the
 * fragment reference alive.
 */
final class ConversationsCreateAction implements rx.c.a_2 {
    private final ConverstationsFragment fragment;

    private ConversationsCreateAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.a_2 create(ConverstationsFragment fragment) {
        return new ConversationsCreateAction(fragment);
    }

    @Override
    public void a() {
        fragment.onConversationCreated();
    }
}
