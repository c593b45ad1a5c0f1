/*
 * Casts each emitted value to List and passes it to the captured fragment's onConversationsLoaded.
 * An input that is not a List throws ClassCastException before the fragment method is reached.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final class ConversationsListAction implements rx.functions.Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsListAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment fragment) {
        return new ConversationsListAction(fragment);
    }

    @Override
    public void call(Object list) {
        fragment.onConversationsLoaded((List) list);
    }
}
