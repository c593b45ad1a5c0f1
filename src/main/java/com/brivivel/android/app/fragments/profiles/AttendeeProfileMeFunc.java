/*
 * A raw Func1 bound to one fragment. It casts each isMe value to Boolean and returns the
 * fragment's result.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Maps each isMe value through the fragment's fetchContactScanSettings.
 */
final class AttendeeProfileMeFunc implements rx.functions.Func1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileMeFunc(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileMeFunc(fragment);
    }

    @Override
    public Object call(Object isMe) {
        // Unboxing means a null isMe throws NullPointerException.
        return fragment.fetchContactScanSettings((Boolean) isMe);
    }
}
