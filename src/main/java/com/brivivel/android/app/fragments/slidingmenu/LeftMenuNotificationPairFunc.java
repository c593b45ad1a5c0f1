/*
 * Holds an android.util.Pair fixed at creation. Each input is cast to Notification, and the call
 * returns LeftMenuFragment._lambda$null$41 computed from that pair and notification.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import android.util.Pair;

import com.brivivel.android.app.model.notifications.Notification;

final class LeftMenuNotificationPairFunc implements rx.c.e_2 {
    private final Pair pair;

    private LeftMenuNotificationPairFunc(Pair pair) { this.pair = pair; }

    public static rx.c.e_2 create(Pair pair) {
        return new LeftMenuNotificationPairFunc(pair);
    }

    @Override
    public Object call(Object o) {
        return LeftMenuFragment._lambda$null$41(pair, (Notification)o);
    }

}
