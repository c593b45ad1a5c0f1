/*
 * A stateless shared mapping function that casts its input to a raw List and returns
 * LeftMenuFragment.countNotifications applied to that list.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class NotificationsCounterFunction implements rx.c.e_2 {
    private static final NotificationsCounterFunction INSTANCE = new NotificationsCounterFunction();

    private NotificationsCounterFunction() {}

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment.countNotifications((List) o);
    }
}
