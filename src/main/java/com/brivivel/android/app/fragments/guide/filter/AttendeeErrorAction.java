package com.brivivel.android.app.fragments.guide.filter;

/**
 * Stateless error handler shared by all subscribers.
 */
final class AttendeeErrorAction implements rx.c.b_2<Throwable> {

    private static final AttendeeErrorAction INSTANCE = new AttendeeErrorAction();

    private AttendeeErrorAction() {}

    @Override
    public void call(Throwable throwable) {
        AttendeeFilteredListFragment._lambda$onViewCreated$8(throwable);
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }
}
