package com.brivivel.android.app.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out stable numeric ids for keys, as adapters need for setHasStableIds: the first key gets
 * 1, each new key the next number, and a key seen before gets its earlier id again. Ids live as
 * long as the generator; not thread-safe, meant for one adapter on the main thread.
 */
public class IdGenerator<T> {

    private final Map<T, Long> mIds = new HashMap<>();
    private long mNextId = 1;

    public long getId(T key) {
        Long id = mIds.get(key);
        if (id == null) {
            // Post-increment hands out the current number, so ids run 1, 2, 3 in order of first
            // sight and a number is never given to two keys.
            id = mNextId++;
            mIds.put(key, id);
        }
        return id;
    }
}
