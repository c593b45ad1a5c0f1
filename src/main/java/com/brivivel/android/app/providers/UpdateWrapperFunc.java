/*
 * Binds an Updatable and a value, then returns
 * ReactivePersistenceEngine._lambda$update$6(updatable, value, input) for each input. The same
 * updatable and value are applied to every input the function receives.
 */
package com.brivivel.android.app.providers;

final class UpdateWrapperFunc implements rx.c.e_2 {

    private final ReactivePersistenceEngine.Updatable updatable;
    private final Object value;

    private UpdateWrapperFunc(ReactivePersistenceEngine.Updatable updatable, Object value) {
        this.updatable = updatable;
        this.value = value;
    }

    public static rx.c.e_2 create(ReactivePersistenceEngine.Updatable updatable, Object value) {
        return new UpdateWrapperFunc(updatable, value);
    }

    @Override
    public Object call(Object input) {
        return ReactivePersistenceEngine._lambda$update$6(updatable, value, input);
    }
}
