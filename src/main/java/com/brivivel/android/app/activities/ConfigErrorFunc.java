package com.brivivel.android.app.activities;

/**
 * A failed config update gives a null config, so the stored one stays in use.
 */
final class ConfigErrorFunc implements rx.functions.Func1 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    private static final ConfigErrorFunc INSTANCE = new ConfigErrorFunc();

    private ConfigErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object th) {
        // The argument must be a Throwable; another type fails the cast.
        return SplashActivity.noConfig((Throwable) th);
    }
}
