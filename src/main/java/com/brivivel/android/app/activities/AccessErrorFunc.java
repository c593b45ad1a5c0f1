package com.brivivel.android.app.activities;

/**
 * Turns a failed config update into whether it was an access problem.
 */
final class AccessErrorFunc implements rx.functions.Func1 {
    /**
     * Holds no state, so one shared instance serves every subscription.
     */
    private static final AccessErrorFunc INSTANCE = new AccessErrorFunc();

    private AccessErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object th) {
        // The argument must be a Throwable; any other type fails the cast.
        return SplashActivity.accessErrorOf((Throwable) th);
    }
}
