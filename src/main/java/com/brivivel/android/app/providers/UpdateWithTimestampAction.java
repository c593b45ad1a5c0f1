/*
 * Binds an engine, a name and a timestamp, all fixed at creation. Each emitted result is handed
 * with them to engine._lambda$update$7, so every result seen by one instance carries the same
 * timestamp rather than its arrival time.
 */
package com.brivivel.android.app.providers;

final class UpdateWithTimestampAction implements rx.c.b_2 {

    private final ReactivePersistenceEngine engine;
    private final String name;
    private final long timestamp;

    private UpdateWithTimestampAction(ReactivePersistenceEngine engine, String name,
                                      long timestamp) {
        this.engine = engine;
        this.name = name;
        this.timestamp = timestamp;
    }

    public static rx.c.b_2 create(ReactivePersistenceEngine engine, String name, long timestamp) {
        return new UpdateWithTimestampAction(engine, name, timestamp);
    }

    @Override
    public void call(Object result) {
        engine._lambda$update$7(name, timestamp, result);
    }
}
