/*
 * Base for JSON list payloads; the items setter drops null entries via Utils.filterNotNull before
 * storing the list.
 */
package com.brivivel.android.app.model;

import com.brivivel.android.app.utils.Utils;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public abstract class ListResponse<T> {
    public List<T> items;

    @JsonProperty("items")
    public void setItems(List<T> items) {
        this.items = Utils.filterNotNull(items);
    }
}
