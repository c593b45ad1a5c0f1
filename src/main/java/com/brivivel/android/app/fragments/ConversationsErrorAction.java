/*
 * Error handler that casts each value to Throwable and passes it to the captured fragment's
 * onLoadError. A value that is not a Throwable makes the cast throw ClassCastException.
 */
package com.brivivel.android.app.fragments;

final class ConversationsErrorAction implements rx.functions.Action1 {
    private final ConverstationsFragment fragment;

    private ConversationsErrorAction(ConverstationsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ConverstationsFragment fragment) {
        return new ConversationsErrorAction(fragment);
    }

    @Override
    public void call(Object error) {
        fragment.onLoadError((Throwable) error);
    }
}
