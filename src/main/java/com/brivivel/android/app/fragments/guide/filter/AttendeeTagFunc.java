/*
 * Stateless Func1 returning AttendeeFilteredListFragment.isTagVisible for each BadgeTag as an
 * Object; one INSTANCE serves every caller of getInstance.
 */
package com.brivivel.android.app.fragments.guide.filter;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class AttendeeTagFunc implements rx.functions.Func1<BadgeTag, Object> {

    private static final AttendeeTagFunc INSTANCE = new AttendeeTagFunc();

    private AttendeeTagFunc() {}

    @Override
    public Object call(BadgeTag tag) {
        return AttendeeFilteredListFragment.isTagVisible(tag);
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
