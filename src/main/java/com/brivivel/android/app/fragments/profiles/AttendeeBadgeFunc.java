/*
 * A raw Func1 adapter. It casts its argument to Attendee and delegates to
 * AttendeeProfileFragment.attendeeBadge.
 */
package com.brivivel.android.app.fragments.profiles;

/**
 * A stateless singleton that maps each attendee to its badge.
 */
final class AttendeeBadgeFunc implements rx.functions.Func1 {
    private static final AttendeeBadgeFunc INSTANCE = new AttendeeBadgeFunc();

    private AttendeeBadgeFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object attendee) {
        // An argument that is not an Attendee throws ClassCastException.
        return AttendeeProfileFragment.attendeeBadge((com.brivivel.android.app.model.attendee.Attendee) attendee);
    }
}
