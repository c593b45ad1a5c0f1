package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless, so one shared instance is handed out and reused by every caller.
 */
final /* synthetic */ class ConversationsMapFunc implements rx.c.e_2 {
    private static final com.brivivel.android.app.fragments.ConversationsMapFunc INSTANCE = new ConversationsMapFunc();

    private ConversationsMapFunc() {
    }

    public static rx.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public java.lang.Object call(java.lang.Object value) {
        // The incoming value must be an rx.d.c_2; anything else fails the cast.
        return ConverstationsFragment._lambda$null$8((rx.d.c_2) value);
    }
}
