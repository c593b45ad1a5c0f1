package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error handler, so a single shared instance is reused.
 */
final /* synthetic */ class ConversationsErrorAction2 implements rx.c.b_2 {
    private static final com.brivivel.android.app.fragments.ConversationsErrorAction2 INSTANCE = new ConversationsErrorAction2();

    private ConversationsErrorAction2() {
    }

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // The value must be a Throwable, or the cast throws.
        ConverstationsFragment._lambda$onCreate$3((Throwable) value);
    }
}
