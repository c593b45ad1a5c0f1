/*
 * Stateless error mapper that casts the failure to Throwable and returns
 * SplashActivity.noProfile's value in place of it.
 */
package com.brivivel.android.app.activities;

/**
 * An unreadable profile counts as no profile.
 */
final class ProfileErrorFunc implements rx.functions.Func1 {
    private static final ProfileErrorFunc INSTANCE = new ProfileErrorFunc();

    private ProfileErrorFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object th) {
        return SplashActivity.noProfile((Throwable) th);
    }
}
