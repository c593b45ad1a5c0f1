/*
 * One shared, stateless Action1 that casts each received value to Throwable and reports it through
 * ReminderHelper.logReminderError.
 */
package com.brivivel.android.app.providers;

final class ReminderErrorAction implements rx.functions.Action1 {

    private static final ReminderErrorAction INSTANCE = new ReminderErrorAction();

    private ReminderErrorAction() { }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        ReminderHelper.logReminderError((Throwable) t);
    }
}
