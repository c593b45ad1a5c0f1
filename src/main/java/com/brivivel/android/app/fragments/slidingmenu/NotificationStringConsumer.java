package com.brivivel.android.app.fragments.slidingmenu;

/**
 * Forwards each string to the fragment's onRead.
 */
final class NotificationStringConsumer implements rx.c.b_2 {
    private final NotificationCenterFragment fragment;

    private NotificationStringConsumer(NotificationCenterFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(NotificationCenterFragment fragment) {
        return new NotificationStringConsumer(fragment);
    }

    @Override
    public void call(Object o) {
        fragment.onRead((String) o);
    }
}
