package com.brivivel.android.app.fragments.profiles;

/**
 * Stateless error consumer; it routes to a different static handler than ThrowableLogAction.
 */
final class ThrowableIgnoreAction implements rx.c.b_2 {

    private static final ThrowableIgnoreAction INSTANCE = new ThrowableIgnoreAction();

    private ThrowableIgnoreAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object copy) {
        AttendeeInfoController._lambda$null$4((Throwable) copy);
    }
}
