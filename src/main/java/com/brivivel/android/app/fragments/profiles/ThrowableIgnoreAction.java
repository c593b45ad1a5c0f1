/*
 * Stateless shared RxJava Action1 that casts each error value to Throwable and passes it to
 * AttendeeInfoController.logChatError.
 */
package com.brivivel.android.app.fragments.profiles;

final class ThrowableIgnoreAction implements rx.functions.Action1 {

    private static final ThrowableIgnoreAction INSTANCE = new ThrowableIgnoreAction();

    private ThrowableIgnoreAction() {}

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object copy) {
        AttendeeInfoController.logChatError((Throwable) copy);
    }
}
