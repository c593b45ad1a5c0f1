/*
 * Passes each value to the captured fragment's onRefreshResult unchanged and with no cast. Values
 * of any type, null included, reach that method.
 */
package com.brivivel.android.app.fragments;

final class ConversationsObjectAction implements rx.functions.Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsObjectAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment fragment) {
        return new ConversationsObjectAction(fragment);
    }

    @Override
    public void call(Object object) {
        fragment.onRefreshResult(object);
    }
}
