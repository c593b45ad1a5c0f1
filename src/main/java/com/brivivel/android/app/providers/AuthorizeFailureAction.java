/*
 * One shared, stateless Action1 instance. Each call casts its argument to Throwable and passes it
 * to AccessManager.logTokenUpdateError.
 */
package com.brivivel.android.app.providers;

final class AuthorizeFailureAction implements rx.functions.Action1 {

    private static final AuthorizeFailureAction INSTANCE = new AuthorizeFailureAction();

    private AuthorizeFailureAction() { }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object throwable) {
        AccessManager.logTokenUpdateError((Throwable) throwable);
    }
}
