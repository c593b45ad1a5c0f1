/*
 * Stateless Func1 that returns AttendeeFilteredListFragment.getTagCreatedAt for each BadgeTag,
 * typed as Object; getInstance shares the single INSTANCE because the function keeps no state.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class AttendeeFilterFunc implements rx.functions.Func1<BadgeTag, Object> {

    private static final AttendeeFilterFunc INSTANCE = new AttendeeFilterFunc();

    private AttendeeFilterFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(BadgeTag badgeTag) {
        return AttendeeFilteredListFragment.getTagCreatedAt(badgeTag);
    }
}
