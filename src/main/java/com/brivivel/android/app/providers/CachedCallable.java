/*
 * Deferred lookup: create only captures the engine, the namespace and the key. Nothing is read
 * until call runs engine._lambda$getCached$10 with them, and since no result is kept here, every
 * call repeats that lookup.
 */
package com.brivivel.android.app.providers;

final class CachedCallable implements rx.c.d_2 {

    private final ReactivePersistenceEngine engine;
    private final String namespace;
    private final String key;

    private CachedCallable(ReactivePersistenceEngine engine, String namespace, String key) {
        this.engine = engine;
        this.namespace = namespace;
        this.key = key;
    }

    public static rx.c.d_2 create(ReactivePersistenceEngine engine, String namespace, String key) {
        return new CachedCallable(engine, namespace, key);
    }

    @Override
    public Object call() {
        return engine._lambda$getCached$10(namespace, key);
    }
}
