/*
 * One stateless instance that passes every emitted result, uncast, to
 * ReactivePersistenceEngine._lambda$update$8.
 */
package com.brivivel.android.app.providers;

final class UpdateResultAction implements rx.c.b_2 {

    private static final UpdateResultAction INSTANCE = new UpdateResultAction();

    private UpdateResultAction() { }

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        ReactivePersistenceEngine._lambda$update$8(result);
    }
}
