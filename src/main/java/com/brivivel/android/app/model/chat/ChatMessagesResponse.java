package com.brivivel.android.app.model.chat;

import com.brivivel.android.app.data.Streamable;
import com.brivivel.android.app.model.ListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * One chunk of "chat.fetch".
 */
public class ChatMessagesResponse extends ListResponse<Message> implements Streamable<Message> {

    /**
     * Asks the server for the next chunk; null when this is the last one.
     */
    public String cursor;

    /**
     * A response without messages, used where a failed fetch should read as "nothing new".
     */
    public static ChatMessagesResponse empty() {
        final ChatMessagesResponse response = new ChatMessagesResponse();
        // A real empty list rather than null, so callers can iterate without a check. cursor stays
        // null, which marks this as the last chunk.
        response.items = new ArrayList<>();
        return response;
    }

    @Override
    public List<Message> getItems() {
        return items;
    }

    @Override
    public String getCursor() {
        return cursor;
    }
}
