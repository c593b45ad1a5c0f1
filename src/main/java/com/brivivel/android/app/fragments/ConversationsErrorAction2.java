/*
 * Stateless Action1 singleton that sends an emitted Throwable to
 * ConverstationsFragment.logBadgeError.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class ConversationsErrorAction2 implements rx.functions.Action1 {
    private static final com.brivivel.android.app.fragments.ConversationsErrorAction2 INSTANCE = new ConversationsErrorAction2();

    private ConversationsErrorAction2() {
    }

    public static rx.functions.Action1 instance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        // Any value that is neither a Throwable nor null throws ClassCastException here.
        ConverstationsFragment.logBadgeError((Throwable) value);
    }
}
