/*
 * Shared, stateless error mapper: it casts each value to Throwable and returns
 * ReactivePersistenceEngine._lambda$update$5 for it.
 */
package com.brivivel.android.app.providers;

final class UpdateErrorFunc implements rx.c.e_2 {

    private static final UpdateErrorFunc INSTANCE = new UpdateErrorFunc();

    private UpdateErrorFunc() { }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object throwable) {
        return ReactivePersistenceEngine._lambda$update$5((Throwable) throwable);
    }
}
