/*
 * Stateless Func2 singleton that compares two Messages by calling
 * ConverstationsFragment.newerFirst and returning its result.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

final /* synthetic */ class MessageComparator implements rx.functions.Func2 {
    private static final com.brivivel.android.app.fragments.MessageComparator INSTANCE = new MessageComparator();

    private MessageComparator() {
    }

    public static rx.functions.Func2 instance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object call(java.lang.Object first, java.lang.Object second) {
        // Both arguments must be Messages. Whatever newerFirst returns is passed back as an
        // Object.
        return ConverstationsFragment.newerFirst((Message) first, (Message) second);
    }
}
