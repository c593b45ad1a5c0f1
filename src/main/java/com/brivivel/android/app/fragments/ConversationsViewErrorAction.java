/*
 * Stateless Action1 singleton that sends an emitted Throwable to
 * ConverstationsFragment.logSearchError.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class ConversationsViewErrorAction implements rx.functions.Action1 {
    private static final com.brivivel.android.app.fragments.ConversationsViewErrorAction INSTANCE = new ConversationsViewErrorAction();

    private ConversationsViewErrorAction() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        // The cast runs first, so a value that is not a Throwable throws before logSearchError
        // runs.
        ConverstationsFragment.logSearchError((Throwable) value);
    }
}
