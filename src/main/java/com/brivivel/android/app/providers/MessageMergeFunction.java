package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Func2;

/**
 * Stateless shared Func2 that compares two Message values by creation time through the static helper; both arguments
 * must be Message instances.
 */
final class MessageMergeFunction implements Func2 {
    private static final MessageMergeFunction INSTANCE = new MessageMergeFunction();

    private MessageMergeFunction() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2) {
        return ChatController.compareCreatedAt((Message) o, (Message) o2);
    }
}
