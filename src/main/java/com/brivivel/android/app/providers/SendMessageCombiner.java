/*
 * Stateless shared Func2 that pairs a FakeMessage, given first, with a Boolean, given second,
 * through the static ChatController.combineSendMessage; arguments of the wrong type throw
 * ClassCastException.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func2;

final class SendMessageCombiner implements Func2 {
    private static final SendMessageCombiner INSTANCE = new SendMessageCombiner();

    private SendMessageCombiner() {
    }

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o, Object o2) {
        return ChatController.combineSendMessage((ChatController.FakeMessage) o, (Boolean) o2);
    }
}
