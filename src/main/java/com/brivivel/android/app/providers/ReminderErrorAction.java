package com.brivivel.android.app.providers;

/**
 * Stateless error handler for the reminder update flow; one instance is shared.
 */
final class ReminderErrorAction implements rx.c.b_2 {

    private static final ReminderErrorAction INSTANCE = new ReminderErrorAction();

    private ReminderErrorAction() { }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object t) {
        ReminderHelper._lambda$updateReminderNotifications$7((Throwable) t);
    }
}
