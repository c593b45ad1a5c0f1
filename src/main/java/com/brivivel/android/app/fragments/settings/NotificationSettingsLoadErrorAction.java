/*
 * A stateless, shared Action1 that casts each error to Throwable and passes it to the static
 * NotificationSettingsFragment.logPushError. Its sibling NotificationSettingsErrorAction routes to
 * logSoundsError.
 */
package com.brivivel.android.app.fragments.settings;

final class NotificationSettingsLoadErrorAction implements rx.functions.Action1 {

    private static final NotificationSettingsLoadErrorAction INSTANCE = new NotificationSettingsLoadErrorAction();

    private NotificationSettingsLoadErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        NotificationSettingsFragment.logPushError((Throwable) o);
    }
}
