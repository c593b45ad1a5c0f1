package com.brivivel.android.app.fragments.profiles;

/**
 * Stateless error handler shared by every subscription; the input must be a Throwable.
 */
final class ThrowableLogAction implements rx.c.b_2 {

    private static final ThrowableLogAction INSTANCE = new ThrowableLogAction();

    private ThrowableLogAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object copy) {
        AttendeeInfoController._lambda$bindView$7((Throwable) copy);
    }
}
