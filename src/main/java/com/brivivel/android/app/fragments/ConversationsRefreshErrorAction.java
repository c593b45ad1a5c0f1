/*
 * Error handler that casts each value to Throwable and passes it to the captured fragment's
 * onRefreshError. An input that is not a Throwable throws ClassCastException before the fragment
 * is called.
 */
package com.brivivel.android.app.fragments;

final class ConversationsRefreshErrorAction implements rx.functions.Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsRefreshErrorAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment fragment) {
        return new ConversationsRefreshErrorAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.onRefreshError((Throwable) error);
    }
}
