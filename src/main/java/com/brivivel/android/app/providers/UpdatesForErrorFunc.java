package com.brivivel.android.app.providers;

/**
 * Error handler for updates of one key; passes the captured key and the failure to the engine.
 */
final class UpdatesForErrorFunc implements rx.c.e_2 {

    private final ReactivePersistenceEngine engine;
    private final String key;

    private UpdatesForErrorFunc(ReactivePersistenceEngine engine, String key) {
        this.engine = engine;
        this.key = key;
    }

    public static rx.c.e_2 create(ReactivePersistenceEngine engine, String key) {
        return new UpdatesForErrorFunc(engine, key);
    }

    @Override
    public Object call(Object throwable) {
        return engine._lambda$getUpdatesFor$3(key, (Throwable) throwable);
    }
}
