/*
 * Adapts a captured rx.c.e_2 mapper to ReactivePersistenceEngine.Updatable. Each update call hands
 * the mapper, key and value to ReactivePersistenceEngine._lambda$addItem$1 and returns that result
 * unchanged.
 */
package com.brivivel.android.app.providers;

final class AddItemSecondUpdater implements ReactivePersistenceEngine.Updatable {

    private final rx.c.e_2 mapper;

    private AddItemSecondUpdater(rx.c.e_2 mapper) {
        this.mapper = mapper;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.c.e_2 mapper) {
        return new AddItemSecondUpdater(mapper);
    }

    @Override
    public rx.e_2 update(Object key, Object value) {
        return ReactivePersistenceEngine._lambda$addItem$1(mapper, key, value);
    }
}
