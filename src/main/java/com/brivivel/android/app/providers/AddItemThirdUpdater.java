/*
 * Adapts a captured rx.c.d_2 callable to ReactivePersistenceEngine.Updatable. Each update passes
 * the callable, the namespace and the value, in that order, to
 * ReactivePersistenceEngine._lambda$addItem$2 and returns its result.
 */
package com.brivivel.android.app.providers;

final class AddItemThirdUpdater implements ReactivePersistenceEngine.Updatable {

    private final rx.c.d_2 callable;

    private AddItemThirdUpdater(rx.c.d_2 callable) {
        this.callable = callable;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.c.d_2 callable) {
        return new AddItemThirdUpdater(callable);
    }

    @Override
    public rx.e_2 update(Object namespace, Object value) {
        return ReactivePersistenceEngine._lambda$addItem$2(callable, namespace, value);
    }
}
