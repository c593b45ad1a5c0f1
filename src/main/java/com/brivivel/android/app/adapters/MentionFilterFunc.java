/*
 * Holds a CharSequence and, on each call, casts the input to Attendee and returns
 * MentionsAdapter$1.applyToAttendee for that sequence and attendee, unchanged; a non-Attendee
 * input fails the cast.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.attendee.Attendee;

final class MentionFilterFunc implements rx.c.e_2 {

    private final CharSequence sequence;

    private MentionFilterFunc(final CharSequence sequence) {
        this.sequence = sequence;
    }

    public static rx.c.e_2 create(final CharSequence sequence) {
        return new MentionFilterFunc(sequence);
    }

    @Override
    public Object call(final Object attendee) {
        return MentionsAdapter$1.applyToAttendee(sequence, (Attendee) attendee);
    }
}
