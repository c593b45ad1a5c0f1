/*
 * Action1 holding a ChatController and the FakeMessage being sent; when given a Throwable, it
 * reports the error together with that message through onSendMessageError, so the controller can
 * tell which send failed.
 */
package com.brivivel.android.app.providers;

import rx.functions.Action1;

final class SendMessageErrorAction implements Action1 {
    private final ChatController controller;
    private final ChatController.FakeMessage message;

    private SendMessageErrorAction(ChatController controller, ChatController.FakeMessage message) {
        this.controller = controller;
        this.message = message;
    }

    public static Action1 create(ChatController controller, ChatController.FakeMessage message) {
        return new SendMessageErrorAction(controller, message);
    }

    @Override
    public void call(Object o) {
        controller.onSendMessageError(message, (Throwable) o);
    }
}
