/*
 * Action1 bound to a ChatController that forwards each emitted String to onSendMessageResult; it
 * keeps no per-message state, so one instance can be reused across sends.
 */
package com.brivivel.android.app.providers;

import rx.functions.Action1;

final class SendMessageResultAction implements Action1 {
    private final ChatController controller;

    private SendMessageResultAction(ChatController controller) {
        this.controller = controller;
    }

    public static Action1 create(ChatController controller) {
        return new SendMessageResultAction(controller);
    }

    @Override
    public void call(Object o1) {
        controller.onSendMessageResult((String) o1);
    }
}
