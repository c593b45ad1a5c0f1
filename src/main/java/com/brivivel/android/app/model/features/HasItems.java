package com.brivivel.android.app.model.features;

import java.util.List;

/**
 * A feature (or a stand-in for one) that lists its items.
 */
public interface HasItems<T> {
    List<T> getItems();
}
