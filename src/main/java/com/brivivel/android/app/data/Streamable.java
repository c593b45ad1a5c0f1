package com.brivivel.android.app.data;

import java.util.List;

/**
 * One chunk of a paged server list: its items and the cursor that asks for the next chunk. A null
 * cursor means there is nothing more to load.
 */
public interface Streamable<T> {
    List<T> getItems();

    /**
     * Null marks the last chunk; any other value is passed back to fetch the next.
     */
    String getCursor();
}
