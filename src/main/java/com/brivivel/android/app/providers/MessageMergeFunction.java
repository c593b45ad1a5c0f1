package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.chat.Message;

import rx.functions.Func2;

/**
 * Stateless shared Func2 that merges two Message values through the static helper; both arguments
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
        return ChatController.mergeMessages((Message) o, (Message) o2);
    }
}
