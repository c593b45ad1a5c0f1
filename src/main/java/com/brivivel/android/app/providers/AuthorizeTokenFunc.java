/*
 * Binds an AccessManager, an inner token function and an expiry. call casts the incoming value to
 * String and returns manager._lambda$authorizeNewToken$3 with these three values, so the new token
 * is the only per-call input.
 */
package com.brivivel.android.app.providers;

final class AuthorizeTokenFunc implements rx.c.e_2 {

    private final AccessManager manager;
    private final rx.c.e_2 tokenFunc;
    private final long expiry;

    private AuthorizeTokenFunc(AccessManager manager, rx.c.e_2 tokenFunc, long expiry) {
        this.manager = manager;
        this.tokenFunc = tokenFunc;
        this.expiry = expiry;
    }

    public static rx.c.e_2 create(AccessManager manager, rx.c.e_2 tokenFunc, long expiry) {
        return new AuthorizeTokenFunc(manager, tokenFunc, expiry);
    }

    @Override
    public Object call(Object newToken) {
        return manager._lambda$authorizeNewToken$3(tokenFunc, expiry, (String) newToken);
    }
}
