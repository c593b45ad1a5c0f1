package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

/**
 * Stateless BadgeTag mapping; one shared instance.
 */
final class AttendeeTagFunc implements rx.c.e_2<BadgeTag, Object> {

    private static final AttendeeTagFunc INSTANCE = new AttendeeTagFunc();

    private AttendeeTagFunc() {}

    @Override
    public Object call(BadgeTag tag) {
        return AttendeeFilteredListFragment._lambda$null$0(tag);
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }
}
