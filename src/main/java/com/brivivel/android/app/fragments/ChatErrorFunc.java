/*
 * One shared, stateless instance. Each call casts its input to Throwable and returns whatever
 * ChatFragment.messagingDisabledOnError produces for it.
 */
package com.brivivel.android.app.fragments;

final class ChatErrorFunc implements rx.functions.Func1 {
    private static final ChatErrorFunc instance = new ChatErrorFunc();

    private ChatErrorFunc() {

    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object error) {
        return ChatFragment.messagingDisabledOnError((Throwable) error);
    }
}
