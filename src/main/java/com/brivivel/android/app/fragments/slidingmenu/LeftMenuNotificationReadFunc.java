/*
 * Shared stateless function. Each input is cast to NotificationReadBriefcase and passed to the
 * static LeftMenuFragment._lambda$null$37, whose result is returned; getInstance always hands out
 * one object.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.briefcase.NotificationReadBriefcase;

final class LeftMenuNotificationReadFunc implements rx.c.e_2 {
    private static final LeftMenuNotificationReadFunc INSTANCE = new LeftMenuNotificationReadFunc();

    private LeftMenuNotificationReadFunc() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$37((NotificationReadBriefcase)o);
    }
}
