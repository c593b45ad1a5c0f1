package com.brivivel.android.app.providers;

/**
 * Error handler for updates of one key; passes the captured key to the engine's update.
 */
final class UpdatesForErrorFunc implements rx.functions.Func1 {

    private final ReactivePersistenceEngine engine;
    private final String key;

    private UpdatesForErrorFunc(ReactivePersistenceEngine engine, String key) {
        this.engine = engine;
        this.key = key;
    }

    public static rx.functions.Func1 create(ReactivePersistenceEngine engine, String key) {
        return new UpdatesForErrorFunc(engine, key);
    }

    @Override
    public Object call(Object throwable) {
        return engine.update(key);
    }
}
