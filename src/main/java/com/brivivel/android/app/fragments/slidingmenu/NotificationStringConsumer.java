/*
 * An RxJava Action1 bound to one NotificationCenterFragment; each received value is cast to String
 * and passed to that fragment's saveReadNotification instance method.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class NotificationStringConsumer implements rx.functions.Action1 {
    private final NotificationCenterFragment fragment;

    private NotificationStringConsumer(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotificationCenterFragment fragment) {
        return new NotificationStringConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.saveReadNotification((String) o);
    }
}
