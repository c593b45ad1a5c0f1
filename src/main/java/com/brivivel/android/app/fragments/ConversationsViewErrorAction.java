package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless error handler for the view stage, so a single instance is shared.
 */
final /* synthetic */ class ConversationsViewErrorAction implements rx.c.b_2 {
    private static final com.brivivel.android.app.fragments.ConversationsViewErrorAction INSTANCE = new ConversationsViewErrorAction();

    private ConversationsViewErrorAction() {
    }

    public static rx.c.b_2 instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // The value must be a Throwable, or the cast throws.
        ConverstationsFragment._lambda$onViewCreated$5((Throwable) value);
    }
}
