/*
 * A stateless, shared Action1 that casts each error to Throwable and hands it to the static
 * NotificationSettingsFragment.logSoundsError. NotificationSettingsLoadErrorAction routes to
 * logPushError instead.
 */
package com.brivivel.android.app.fragments.settings;

final class NotificationSettingsErrorAction implements rx.functions.Action1 {

    private static final NotificationSettingsErrorAction INSTANCE = new NotificationSettingsErrorAction();

    private NotificationSettingsErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationSettingsFragment.logSoundsError((Throwable) o);
    }
}
