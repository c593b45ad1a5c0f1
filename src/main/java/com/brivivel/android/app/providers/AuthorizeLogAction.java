/*
 * Binds an AccessManager, an expiry and a token when created. Each call passes them, with the
 * emitted result, to manager._lambda$null$2, so the same expiry and token accompany every result
 * the action receives.
 */
package com.brivivel.android.app.providers;

final class AuthorizeLogAction implements rx.c.b_2 {

    private final AccessManager manager;
    private final long expiry;
    private final String token;

    private AuthorizeLogAction(AccessManager manager, long expiry, String token) {
        this.manager = manager;
        this.expiry = expiry;
        this.token = token;
    }

    public static rx.c.b_2 create(AccessManager manager, long expiry, String token) {
        return new AuthorizeLogAction(manager, expiry, token);
    }

    @Override
    public void call(Object result) {
        manager._lambda$null$2(expiry, token, result);
    }
}
