/*
 * Stateless Func1 that maps each BadgeTag to whatever AttendeeFilteredListFragment.getTagId
 * returns for it; getInstance hands out the one INSTANCE created when the class loads.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class AttendeeBadgeFunc implements rx.functions.Func1<BadgeTag, Object> {

    private static final AttendeeBadgeFunc INSTANCE = new AttendeeBadgeFunc();

    private AttendeeBadgeFunc() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(BadgeTag tag) {
        return AttendeeFilteredListFragment.getTagId(tag);
    }
}
