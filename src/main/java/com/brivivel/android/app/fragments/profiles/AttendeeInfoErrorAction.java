/*
 * A single shared instance casts each error to Throwable and passes it to the static
 * AttendeeInfoController.onInfoError, returning nothing and keeping no state.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeInfoErrorAction implements rx.c.b_2 {
    private static final AttendeeInfoErrorAction INSTANCE = new AttendeeInfoErrorAction();

    private AttendeeInfoErrorAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object error) {
        AttendeeInfoController.onInfoError((Throwable) error);
    }
}
