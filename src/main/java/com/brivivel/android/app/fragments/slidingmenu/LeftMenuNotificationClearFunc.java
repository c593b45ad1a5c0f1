/*
 * Shared stateless function: it casts each input to NotificationClearBriefcase and returns what
 * the static LeftMenuFragment._lambda$null$38 yields for it. getInstance always returns the same
 * object.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.NotificationClearBriefcase;

final class LeftMenuNotificationClearFunc implements rx.c.e_2 {
    private static final LeftMenuNotificationClearFunc INSTANCE = new LeftMenuNotificationClearFunc();

    private LeftMenuNotificationClearFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$38((NotificationClearBriefcase)o);
    }
}
