package com.brivivel.android.app.fragments.settings;

/**
 * Shared stateless handler for load errors, routed to a static fragment method.
 */
final class NotificationSettingsLoadErrorAction implements rx.c.b_2 {

    private static final NotificationSettingsLoadErrorAction INSTANCE = new NotificationSettingsLoadErrorAction();

    private NotificationSettingsLoadErrorAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationSettingsFragment._lambda$null$3((Throwable) o);
    }
}
