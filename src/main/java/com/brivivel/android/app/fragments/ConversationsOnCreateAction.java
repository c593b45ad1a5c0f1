package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Adapts the fragment's onCreate string handler to rx.c.b_2; a value that is not a String fails
 * the cast with ClassCastException before the fragment is reached.
 */
final /* synthetic */ class ConversationsOnCreateAction implements rx.c.b_2 {
    private final com.brivivel.android.app.fragments.ConverstationsFragment fragment;

    private ConversationsOnCreateAction(ConverstationsFragment converstationsFragment) {
        this.fragment = converstationsFragment;
    }

    public static rx.c.b_2 create(ConverstationsFragment converstationsFragment) {
        return new ConversationsOnCreateAction(converstationsFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        this.fragment._lambda$onCreate$2((String) value);
    }
}
