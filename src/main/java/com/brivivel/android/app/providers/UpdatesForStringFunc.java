/*
 * Binds an engine and a key. Each value passed to call is cast to String and handed, after the
 * key, to engine._lambda$getUpdatesFor$4, whose result is returned.
 */
package com.brivivel.android.app.providers;

final class UpdatesForStringFunc implements rx.c.e_2 {

    private final ReactivePersistenceEngine engine;
    private final String key;

    private UpdatesForStringFunc(ReactivePersistenceEngine engine, String key) {
        this.engine = engine;
        this.key = key;
    }

    public static rx.c.e_2 create(ReactivePersistenceEngine engine, String key) {
        return new UpdatesForStringFunc(engine, key);
    }

    @Override
    public Object call(Object string) {
        return engine._lambda$getUpdatesFor$4(key, (String) string);
    }
}
