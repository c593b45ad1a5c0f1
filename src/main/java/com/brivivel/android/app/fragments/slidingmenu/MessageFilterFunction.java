/*
 * A mapping function that captures a query string and, for each input cast to Message, returns
 * LeftMenuFragment.filterMessage applied to that query and message.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.chat.Message;

final class MessageFilterFunction implements rx.c.e_2 {
    private final String query;

    private MessageFilterFunction(String query) {
        this.query = query;
    }

    public static rx.c.e_2 create(String query) {
        return new MessageFilterFunction(query);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.filterMessage(query, (Message) o);
    }
}
