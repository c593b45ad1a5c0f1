/*
 * Stateless shared Func1 that maps a Throwable to whatever
 * SocialManagerUtils.reconnectFailedMessage returns; get always returns the single instance.
 */
package com.brivivel.android.app.utils.rx;

import rx.functions.Func1;

final class ThrowableMapper implements Func1 {
    private static final ThrowableMapper INSTANCE = new ThrowableMapper();

    private ThrowableMapper() { }

    public static Func1 get() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return SocialManagerUtils.reconnectFailedMessage((Throwable) throwable);
    }
}
