/*
 * Casts each emitted value to Message and hands it to the captured fragment's onMessage, returning
 * nothing. An input of any other type throws ClassCastException at the cast, so the fragment never
 * sees it.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

final class ConversationsMessageAction implements rx.functions.Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsMessageAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment fragment) {
        return new ConversationsMessageAction(fragment);
    }

    @Override
    public void call(Object message) {
        fragment.onMessage((Message) message);
    }
}
