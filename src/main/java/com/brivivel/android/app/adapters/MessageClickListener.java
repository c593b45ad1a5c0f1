/*
 * Click listener bound to one ChatAdapter and Message; a tap calls showMessageMenu with that
 * message and the tapped view. The message is fixed at creation, so a recycled row needs a new
 * listener to act on its current message.
 */
package com.brivivel.android.app.adapters;

import android.view.View;

import com.brivivel.android.app.model.chat.Message;

final class MessageClickListener implements View.OnClickListener {

    private final ChatAdapter adapter;
    private final Message message;

    private MessageClickListener(final ChatAdapter adapter, final Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static View.OnClickListener create(final ChatAdapter adapter, final Message message) {
        return new MessageClickListener(adapter, message);
    }

    @Override
    public void onClick(final View v) {
        adapter.showMessageMenu(message, v);
    }
}
