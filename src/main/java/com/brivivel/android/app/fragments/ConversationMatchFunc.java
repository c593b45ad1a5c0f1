/*
 * Wraps a search text as an rx Func1 that passes each Message, with that fixed text, to
 * ConverstationsFragment.matchesSearch and returns the result.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

final /* synthetic */ class ConversationMatchFunc implements rx.functions.Func1 {
    private final java.lang.String text;

    private ConversationMatchFunc(java.lang.String text) {
        this.text = text;
    }

    public static rx.functions.Func1 create(java.lang.String text) {
        return new ConversationMatchFunc(text);
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // The text is fixed at create time, so a new search needs a new instance.
        return ConverstationsFragment.matchesSearch(this.text, (Message) value);
    }
}
