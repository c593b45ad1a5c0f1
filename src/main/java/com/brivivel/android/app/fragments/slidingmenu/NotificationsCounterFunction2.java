/*
 * Stateless shared function that casts its input to a raw android.util.Pair and returns
 * LeftMenuFragment._lambda$newNotificationsCounter$43 of it. The single instance is built when the
 * class initializes and is reused for every call.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

final /* synthetic */ class NotificationsCounterFunction2 implements rx.c.e_2 {
    private static final NotificationsCounterFunction2 instance;
    
    static {
        instance = new NotificationsCounterFunction2();
    }
    
    private NotificationsCounterFunction2() {
    }
    
    public static rx.c.e_2 getInstance() {
        return NotificationsCounterFunction2.instance;
    }
    
    @Override
    public Object call(final Object o) {
        return LeftMenuFragment._lambda$newNotificationsCounter$43((Pair) o);
    }
}
