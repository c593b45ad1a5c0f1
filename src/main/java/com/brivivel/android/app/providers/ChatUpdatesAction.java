/*
 * Action1 bound to one ChatController that passes each emitted List to onChatUpdates; the types of
 * the list's elements are not checked here.
 */
package com.brivivel.android.app.providers;

import java.util.List;

import rx.functions.Action1;

final class ChatUpdatesAction implements Action1 {
    private final ChatController controller;

    private ChatUpdatesAction(ChatController controller) {
        this.controller = controller;
    }

    public static Action1 create(ChatController controller) {
        return new ChatUpdatesAction(controller);
    }

    @Override
    public void call(Object o) {
        controller.onChatUpdates((List) o);
    }
}
