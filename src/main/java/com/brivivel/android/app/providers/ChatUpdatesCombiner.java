/*
 * Func2 bound to a ChatController that casts its first argument to List and its second to Void,
 * which can only be null, and returns combineChatUpdates of both.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Func2;

final class ChatUpdatesCombiner implements Func2 {
    private final ChatController controller;

    private ChatUpdatesCombiner(ChatController controller) {
        this.controller = controller;
    }

    public static Func2 create(ChatController controller) {
        return new ChatUpdatesCombiner(controller);
    }

    @Override
    public Object call(Object o, Object o2) {
        return controller.combineChatUpdates((List) o, (Void) o2);
    }
}
