/*
 * Holds a fixed String key and a Map. Each Message is passed with both to the static
 * ConverstationsFragment.mapMessage. The map reference is stored as given, so later changes made
 * to it elsewhere are seen by later calls.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.chat.Message;

import java.util.Map;

final class ConversationsMessageFunc implements rx.functions.Func1 {
    private final String key;
    private final Map map;

    private ConversationsMessageFunc(String key, Map map) {
        this.key = key;
        this.map = map;
    }

    public static rx.functions.Func1 create(String key, Map map) {
        return new ConversationsMessageFunc(key, map);
    }

    @Override
    public Object call(Object message) {
        return ConverstationsFragment.mapMessage(key, map, (Message) message);
    }
}
