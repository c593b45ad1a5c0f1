/*
 * One shared instance with no fields casts each error to Throwable and passes it to the static
 * AttendeeProfileFragment.logActivityError, returning nothing.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileErrorAction implements rx.functions.Action1 {
    private static final AttendeeProfileErrorAction INSTANCE = new AttendeeProfileErrorAction();

    private AttendeeProfileErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        AttendeeProfileFragment.logActivityError((Throwable) error);
    }
}
