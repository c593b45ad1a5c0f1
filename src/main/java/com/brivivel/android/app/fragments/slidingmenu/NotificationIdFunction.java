/*
 * A stateless RxJava Func1 that casts each input to Notification and returns its getId value, so a
 * stream of notifications becomes a stream of their ids.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.notifications.Notification;

final class NotificationIdFunction implements rx.functions.Func1 {
    private static final NotificationIdFunction INSTANCE = new NotificationIdFunction();

    private NotificationIdFunction() {}

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return ((Notification) o).getId();
    }
}
