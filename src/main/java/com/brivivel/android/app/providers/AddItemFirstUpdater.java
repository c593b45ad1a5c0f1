/*
 * Adapts a captured rx.c.e_2 mapper to ReactivePersistenceEngine.Updatable. Each update call
 * forwards that mapper, with the given key and value, to
 * ReactivePersistenceEngine._lambda$addItem$0 and returns its result.
 */
package com.brivivel.android.app.providers;

final class AddItemFirstUpdater implements ReactivePersistenceEngine.Updatable {

    private final rx.c.e_2 mapper;

    private AddItemFirstUpdater(rx.c.e_2 mapper) {
        this.mapper = mapper;
    }

    public static ReactivePersistenceEngine.Updatable create(rx.c.e_2 mapper) {
        return new AddItemFirstUpdater(mapper);
    }

    @Override
    public rx.e_2 update(Object key, Object value) {
        return ReactivePersistenceEngine._lambda$addItem$0(mapper, key, value);
    }
}
