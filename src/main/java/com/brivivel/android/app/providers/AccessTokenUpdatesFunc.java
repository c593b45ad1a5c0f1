/*
 * Turns an access token update into the value returned by AccessManager.mapAccessTokenUpdate. The
 * input is cast to String, so any other type throws ClassCastException.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AccessTokenUpdatesFunc implements Func1 {
    private final AccessManager accessManager;

    public static Func1 create(AccessManager accessManager) {
        return new AccessTokenUpdatesFunc(accessManager);
    }

    private AccessTokenUpdatesFunc(AccessManager accessManager) {
        this.accessManager = accessManager;
    }

    @Override
    public Object call(Object accessToken) {
        return accessManager.mapAccessTokenUpdate((String) accessToken);
    }
}
