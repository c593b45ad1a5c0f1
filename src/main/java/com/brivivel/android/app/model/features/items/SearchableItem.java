package com.brivivel.android.app.model.features.items;

import java.util.List;

/**
 * An item matched by search queries against the texts it returns; entries may be null.
 */
public interface SearchableItem {
    /**
     * Entries may be null, so matchers must skip them rather than compare them.
     */
    List<String> searchBy();
}
