package com.brivivel.android.app.fragments;

import java.lang.invoke.LambdaForm$Hidden;

/**
 * Holds the fragment so strings emitted after the view exists reach that fragment's handler.
 */
final /* synthetic */ class ConversationsViewCreatedAction implements rx.c.b_2 {
    private final ConverstationsFragment fragment;

    private ConversationsViewCreatedAction(ConverstationsFragment converstationsFragment) {
        this.fragment = converstationsFragment;
    }

    public static rx.c.b_2 create(ConverstationsFragment converstationsFragment) {
        return new ConversationsViewCreatedAction(converstationsFragment);
    }

    @Override
    @LambdaForm$Hidden
    public void call(Object value) {
        // A value that is not a String throws ClassCastException before the handler runs.
        this.fragment._lambda$onViewCreated$4((String) value);
    }
}
