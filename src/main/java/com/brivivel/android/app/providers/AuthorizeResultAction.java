/*
 * One shared, stateless Action1 whose call hands each emitted value, uncast, to
 * AccessManager.ignoreResult, so a value of any type is accepted.
 */
package com.brivivel.android.app.providers;

final class AuthorizeResultAction implements rx.functions.Action1 {

    private static final AuthorizeResultAction INSTANCE = new AuthorizeResultAction();

    private AuthorizeResultAction() { }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object s) {
        AccessManager.ignoreResult(s);
    }
}
