/*
 * Casts each received value to String and passes it to refreshFrom on the AttendeeProfileFragment
 * captured at create, returning nothing.
 */
package com.brivivel.android.app.fragments.profiles;

final class AttendeeProfileTitleAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileTitleAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileTitleAction(fragment);
    }

    @Override
    public void call(Object text) {
        fragment.refreshFrom((String) text);
    }
}
