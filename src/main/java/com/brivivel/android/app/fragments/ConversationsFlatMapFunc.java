package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Stateless, so one shared instance serves every caller instead of a new object each time.
 */
final /* synthetic */ class ConversationsFlatMapFunc implements rx.c.e_2 {
    private static final com.brivivel.android.app.fragments.ConversationsFlatMapFunc INSTANCE = new ConversationsFlatMapFunc();

    private ConversationsFlatMapFunc() {
    }

    public static rx.c.e_2 instance() {
        return INSTANCE;
    }

    @Override
    @LambdaForm$Hidden
    public java.lang.Object call(java.lang.Object value) {
        // The incoming value must be an rx.e_2, or the cast throws.
        return ConverstationsFragment._lambda$null$9((rx.e_2) value);
    }
}
