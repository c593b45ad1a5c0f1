/*
 * Menu item listener that passes its captured Message and the clicked MenuItem to
 * ChatAdapter.cancelMessage and returns that boolean as is; under the Android menu contract, true
 * marks the click as handled.
 */
package com.brivivel.android.app.adapters;

import android.view.MenuItem;

import com.brivivel.android.app.model.chat.Message;

final class MessageMenuSecondListener implements MenuItem.OnMenuItemClickListener {

    private final ChatAdapter adapter;
    private final Message message;

    private MessageMenuSecondListener(final ChatAdapter adapter, final Message message) {
        this.adapter = adapter;
        this.message = message;
    }

    public static MenuItem.OnMenuItemClickListener create(final ChatAdapter adapter, final Message message) {
        return new MessageMenuSecondListener(adapter, message);
    }

    @Override
    public boolean onMenuItemClick(final MenuItem menuItem) {
        return adapter.cancelMessage(message, menuItem);
    }
}
