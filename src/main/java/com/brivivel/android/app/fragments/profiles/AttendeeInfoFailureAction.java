/*
 * Casts each received error to Throwable and hands it to the static
 * AttendeeInfoController.onInfoFailure through one shared instance with no fields.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeInfoFailureAction implements rx.c.b_2 {
    private static final AttendeeInfoFailureAction INSTANCE = new AttendeeInfoFailureAction();

    private AttendeeInfoFailureAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        AttendeeInfoController.onInfoFailure((Throwable) error);
    }
}
