package com.brivivel.android.app.providers;

/**
 * Deferred call that authorizes the captured token through AccessManager only when invoked.
 */
final class AuthorizeTokenCallable implements rx.c.d_2 {

    private final String token;

    private AuthorizeTokenCallable(String token) {
        this.token = token;
    }

    public static rx.c.d_2 create(String token) {
        return new AuthorizeTokenCallable(token);
    }

    @Override
    public Object call() {
        return AccessManager._lambda$authorizeNewToken$1(token);
    }
}
