/*
 * Stateless Func1 singleton that maps an emitted List to the result of
 * ConverstationsFragment.lastReadByBadge.
 */
package com.brivivel.android.app.fragments;

import java.util.List;

final /* synthetic */ class ConversationsListFunc implements rx.functions.Func1 {
    private static final com.brivivel.android.app.fragments.ConversationsListFunc INSTANCE = new ConversationsListFunc();

    private ConversationsListFunc() {
    }

    public static rx.functions.Func1 instance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object value) {
        // Only a List or null gets past this cast. Anything else throws ClassCastException.
        return ConverstationsFragment.lastReadByBadge((List) value);
    }
}
