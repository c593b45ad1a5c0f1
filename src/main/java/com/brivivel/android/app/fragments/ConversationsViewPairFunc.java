/*
 * Func1 bound to one fragment that maps each emitted android.util.Pair through the fragment's
 * filterConversations and returns the result.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final /* synthetic */ class ConversationsViewPairFunc implements rx.functions.Func1 {
    private final ConverstationsFragment fragment;

    private ConversationsViewPairFunc(ConverstationsFragment converstationsFragment) {
        this.fragment = converstationsFragment;
    }

    public static rx.functions.Func1 create(ConverstationsFragment converstationsFragment) {
        return new ConversationsViewPairFunc(converstationsFragment);
    }

    @Override
    public Object call(Object value) {
        // The Pair is raw, so its two element types are not checked here. Only filterConversations
        // sees them.
        return this.fragment.filterConversations((Pair) value);
    }
}
