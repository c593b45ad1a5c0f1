package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature whose items can be followed; favorites read them through this interface.
 */
public interface BookmarkableFeature<T> {
    /**
     * Each implementing feature decides which of its items can be followed.
     */
    List<T> getBookmarkableItems();
}
