/*
 * Captures a fragment, a search text and a list, then maps each emitted Message through the
 * fragment's matchingMessage with those values. The text and list are the same for every call,
 * because they are stored in final fields at creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

final /* synthetic */ class ConversationMessageFunc implements rx.functions.Func1 {
    private final com.brivivel.android.app.fragments.ConverstationsFragment fragment;
    private final java.lang.String text;
    /**
     * Only the list reference is kept, so later changes to that list are seen by later calls.
     */
    private final java.util.List list;

    private ConversationMessageFunc(ConverstationsFragment converstationsFragment, java.lang.String text, java.util.List list) {
        this.fragment = converstationsFragment;
        this.text = text;
        this.list = list;
    }

    public static rx.functions.Func1 create(ConverstationsFragment converstationsFragment, java.lang.String text, java.util.List list) {
        return new ConversationMessageFunc(converstationsFragment, text, list);
    }

    @Override
    public java.lang.Object call(java.lang.Object value) {
        // Whatever matchingMessage returns becomes this function's result. A value that is not a
        // Message fails the cast first.
        return this.fragment.matchingMessage(this.text, this.list, (Message) value);
    }
}
