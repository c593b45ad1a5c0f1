/*
 * Func0 holding one Message; each call returns ChatAdapter.iconUrl for it, so the URL is worked
 * out only when the caller asks.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.chat.Message;

final class MessageSupplier implements rx.functions.Func0 {

    private final Message message;

    private MessageSupplier(final Message message) {
        this.message = message;
    }

    public static rx.functions.Func0 create(final Message message) {
        return new MessageSupplier(message);
    }

    @Override
    public Object call() {
        return ChatAdapter.iconUrl(message);
    }
}
