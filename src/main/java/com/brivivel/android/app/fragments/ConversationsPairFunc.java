/*
 * Stateless Func2 singleton that joins a String and a List into an android.util.Pair, with the
 * String first and the List second.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final /* synthetic */ class ConversationsPairFunc implements rx.functions.Func2 {
    private static final com.brivivel.android.app.fragments.ConversationsPairFunc INSTANCE = new ConversationsPairFunc();

    private ConversationsPairFunc() {
    }

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object first, java.lang.Object second) {
        // Argument order matters: the first must be a String and the second a List, or the cast
        // throws.
        return Pair.create((java.lang.String) first, (java.util.List) second);
    }
}
