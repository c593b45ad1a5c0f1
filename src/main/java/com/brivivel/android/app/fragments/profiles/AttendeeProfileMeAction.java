/*
 * A raw Action1 bound to one fragment. It casts each value to Boolean and passes it on.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Hands each contact-scan flag to the fragment's updateContactScanMenu.
 */
final class AttendeeProfileMeAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileMeAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileMeAction(fragment);
    }

    @Override
    public void call(Object show) {
        // Unboxing means a null flag throws NullPointerException.
        fragment.updateContactScanMenu((Boolean) show);
    }
}
