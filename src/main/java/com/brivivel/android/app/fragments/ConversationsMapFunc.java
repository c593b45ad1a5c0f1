package com.brivivel.android.app.fragments;

/**
 * Stateless, so one shared instance is handed out and reused by every caller.
 */
final /* synthetic */ class ConversationsMapFunc implements rx.functions.Func1 {
    private static final com.brivivel.android.app.fragments.ConversationsMapFunc INSTANCE = new ConversationsMapFunc();

    private ConversationsMapFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // The incoming value must be an rx.observables.GroupedObservable; anything else fails the cast.
        return ConverstationsFragment.newestOfGroup((rx.observables.GroupedObservable) value);
    }
}
