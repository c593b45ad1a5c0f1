package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.attendee.Attendee;
import com.brivivel.android.app.model.profile.Badge;

import java.util.Map;

/**
 * Captures one attendee-id to badge map and looks up each attendee's badge in it through
 * badgeFor.
 */
final class AttendeeBadgeMapFunc implements rx.functions.Func1 {
    private final Map<String, Badge> badges;

    private AttendeeBadgeMapFunc(Map<String, Badge> badges) {
        // Keeps the given map itself, so later changes to it show up in later lookups.
        this.badges = badges;
    }

    public static rx.functions.Func1 create(Map<String, Badge> badges) {
        return new AttendeeBadgeMapFunc(badges);
    }

    @Override
    public Object call(Object attendee) {
        // Throws ClassCastException for an element that is not an Attendee.
        return AttendeeProfileFragment.badgeFor(badges, (Attendee) attendee);
    }
}
