/*
 * No-argument action that calls onConversationCreated on the captured fragment each time it runs.
 * It carries no value, so it only signals that an event happened.
 */
package com.brivivel.android.app.fragments;

final class ConversationsCreateAction implements rx.functions.Action0 {
    private final ConverstationsFragment fragment;

    private ConversationsCreateAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action0 create(ConverstationsFragment fragment) {
        return new ConversationsCreateAction(fragment);
    }

    @Override
    public void call() {
        fragment.onConversationCreated();
    }
}
