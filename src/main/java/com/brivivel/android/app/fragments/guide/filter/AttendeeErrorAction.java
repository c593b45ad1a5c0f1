/*
 * Stateless error callback that sends each Throwable to
 * AttendeeFilteredListFragment.logSearchError; the private constructor leaves INSTANCE as the only
 * object getInstance can return.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class AttendeeErrorAction implements rx.functions.Action1<Throwable> {

    private static final AttendeeErrorAction INSTANCE = new AttendeeErrorAction();

    private AttendeeErrorAction() {}

    @Override
    public void call(Throwable throwable) {
        AttendeeFilteredListFragment.logSearchError(throwable);
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }
}
