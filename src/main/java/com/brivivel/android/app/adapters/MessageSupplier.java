package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.chat.Message;

/**
 * rx supplier that produces a value from the message captured at creation, each time it is called.
 */
final class MessageSupplier implements rx.c.d_2 {

    private final Message message;

    private MessageSupplier(final Message message) {
        this.message = message;
    }

    public static rx.c.d_2 create(final Message message) {
        return new MessageSupplier(message);
    }

    @Override
    public Object call() {
        return ChatAdapter._lambda$onBindViewHolder$0(message);
    }
}
