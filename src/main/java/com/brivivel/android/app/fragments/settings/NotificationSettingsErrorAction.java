package com.brivivel.android.app.fragments.settings;

/**
 * Shared stateless handler that passes errors to a static fragment method.
 */
final class NotificationSettingsErrorAction implements rx.c.b_2 {

    private static final NotificationSettingsErrorAction INSTANCE = new NotificationSettingsErrorAction();

    private NotificationSettingsErrorAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationSettingsFragment._lambda$null$7((Throwable) o);
    }
}
