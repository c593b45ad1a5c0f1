package com.brivivel.android.app.model.features;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.List;

/**
 * A feature (or a stand-in for one) that lists its items; the list is a view of the feature's own
 * fields, so it is not written when the config is cached.
 */
public interface HasItems<T> {
    @JsonIgnore
    List<T> getItems();
}
