package com.brivivel.android.app.fragments;

/**
 * Stateless, so one shared instance serves every caller instead of a new object each time.
 */
final /* synthetic */ class ConversationsFlatMapFunc implements rx.functions.Func1 {
    private static final com.brivivel.android.app.fragments.ConversationsFlatMapFunc INSTANCE = new ConversationsFlatMapFunc();

    private ConversationsFlatMapFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // The incoming value must be an rx.Observable, or the cast throws.
        return ConverstationsFragment.unwrapNewest((rx.Observable) value);
    }
}
