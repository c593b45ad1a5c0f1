/*
 * Func1 tied to a ChatController and one FakeMessage; it casts each emitted item to a String array
 * and returns sendToRecipients for that message and array. Create one instance per message, since
 * the message cannot change after creation.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class SendMessageRecipientsFunc implements Func1 {
    private final ChatController controller;
    private final ChatController.FakeMessage message;

    private SendMessageRecipientsFunc(ChatController controller, ChatController.FakeMessage message) {
        this.controller = controller;
        this.message = message;
    }

    public static Func1 create(ChatController controller, ChatController.FakeMessage message) {
        return new SendMessageRecipientsFunc(controller, message);
    }

    @Override
    public Object call(Object o) {
        return controller.sendToRecipients(message, (String[]) o);
    }
}
