/*
 * Func1 that binds a ChatController to one FakeMessage; each emitted Boolean goes with that
 * message to checkSendMessage, and the result is returned. Each message needs its own instance,
 * because the message is fixed at creation.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class SendMessageCheckFunc implements Func1 {
    private final ChatController controller;
    private final ChatController.FakeMessage message;

    private SendMessageCheckFunc(ChatController controller, ChatController.FakeMessage message) {
        this.controller = controller;
        this.message = message;
    }

    public static Func1 create(ChatController controller, ChatController.FakeMessage message) {
        return new SendMessageCheckFunc(controller, message);
    }

    @Override
    public Object call(Object o) {
        return controller.checkSendMessage(message, (Boolean) o);
    }
}
