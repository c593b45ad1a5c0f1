/*
 * Filter predicate for searchable items. create captures the query string, and each emitted item
 * is cast to SearchableItem and tested by RxUtils.matchesQuery, whose result is returned.
 */
package com.brivivel.android.app.utils.rx;

import com.brivivel.android.app.model.features.items.SearchableItem;

final class SearchableItemFilter implements rx.functions.Func1 {

    private final String query;

    private SearchableItemFilter(String query) {
        this.query = query;
    }

    public static rx.functions.Func1 create(String query) {
        return new SearchableItemFilter(query);
    }

    @Override public Object call(Object searchableItem) {
        return RxUtils.matchesQuery(query, (SearchableItem) searchableItem);
    }
}
