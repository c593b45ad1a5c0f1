package com.brivivel.android.app.activities;

/**
 * Logs a config that could not be loaded and cached.
 */
final class ConfigCacheErrorAction implements rx.functions.Action1 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    private static final ConfigCacheErrorAction INSTANCE = new ConfigCacheErrorAction();

    private ConfigCacheErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object th) {
        // The argument must be a Throwable; another type fails the cast.
        SplashActivity.logConfigCacheError((Throwable) th);
    }
}
