package com.brivivel.android.app.providers;

/**
 * Stateless failure action for token authorization; one shared instance.
 */
final class AuthorizeFailureAction implements rx.c.b_2 {

    private static final AuthorizeFailureAction INSTANCE = new AuthorizeFailureAction();

    private AuthorizeFailureAction() { }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        AccessManager._lambda$authorizeNewToken$5((Throwable) throwable);
    }
}
