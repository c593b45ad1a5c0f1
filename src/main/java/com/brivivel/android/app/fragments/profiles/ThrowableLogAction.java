/*
 * Stateless shared RxJava Action1 that casts each error value to Throwable and passes it to
 * AttendeeInfoController.logMessageClickError.
 */
package com.brivivel.android.app.fragments.profiles;

final class ThrowableLogAction implements rx.functions.Action1 {

    private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {}

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object copy) {
        AttendeeInfoController.logMessageClickError((Throwable) copy);
    }
}
