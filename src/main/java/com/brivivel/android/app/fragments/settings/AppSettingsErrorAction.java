package com.brivivel.android.app.fragments.settings;

/**
 * Shared stateless error handler that passes the Throwable to a static fragment method.
 */
final class AppSettingsErrorAction implements rx.c.b_2 {

    private static final AppSettingsErrorAction INSTANCE = new AppSettingsErrorAction();

    private AppSettingsErrorAction() {
    }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        AppSettingsFragment._lambda$null$6((Throwable) o);
    }
}
