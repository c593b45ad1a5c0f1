/*
 * Stateless function that casts each value to BadgeTag and returns
 * AttendeeInfoController._lambda$null$26 applied to it.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.profile.tags.BadgeTag;

final class BadgeTagNameFunc implements rx.c.e_2 {

    /**
     * It has no fields, so one shared instance serves every caller.
     */
    private static final BadgeTagNameFunc INSTANCE = new BadgeTagNameFunc();

    private BadgeTagNameFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object copy) {
        return AttendeeInfoController._lambda$null$26((BadgeTag) copy);
    }
}
