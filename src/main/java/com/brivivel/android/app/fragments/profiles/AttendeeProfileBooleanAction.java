/*
 * Bound to one AttendeeProfileFragment at create time, it casts every received value to Boolean
 * before it reaches that fragment and returns nothing.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Passes each Boolean to the fragment's showContent.
 */
final class AttendeeProfileBooleanAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileBooleanAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileBooleanAction(fragment);
    }

    @Override
    public void call(Object flag) {
        fragment.showContent((Boolean) flag);
    }
}
