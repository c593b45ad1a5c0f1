package com.brivivel.android.app.providers;

/**
 * Deferred call that hashes the captured token through AccessManager only when invoked.
 */
final class AuthorizeTokenCallable implements rx.functions.Func0 {

    private final String token;

    private AuthorizeTokenCallable(String token) {
        this.token = token;
    }

    public static rx.functions.Func0 create(String token) {
        return new AuthorizeTokenCallable(token);
    }

    @Override
    public Object call() {
        return AccessManager.hashToken(token);
    }
}
