/*
 * A raw Action1 that forwards each emitted color to the toolbar of one captured fragment.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * Applies each application color to the fragment's toolbar.
 */
final class AttendeeProfileColorAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileColorAction(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileColorAction(fragment);
    }

    @Override
    public void call(Object color) {
        // Unboxing the Integer means a null color throws NullPointerException.
        fragment.setToolbarColor((Integer) color);
    }
}
