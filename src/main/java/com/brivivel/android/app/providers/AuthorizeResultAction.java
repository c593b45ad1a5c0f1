package com.brivivel.android.app.providers;

/**
 * Stateless success action for token authorization; one shared instance.
 */
final class AuthorizeResultAction implements rx.c.b_2 {

    private static final AuthorizeResultAction INSTANCE = new AuthorizeResultAction();

    private AuthorizeResultAction() { }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object s) {
        AccessManager._lambda$authorizeNewToken$4(s);
    }
}
