package com.brivivel.android.app.fragments.note;

/**
 * Rx mapper that pairs each merge adapter with a query fixed when it was built.
 */
final class AddTagTagFilter implements rx.functions.Func1 {
    private final String query;

    private AddTagTagFilter(String query) {
        this.query = query;
    }

    public static rx.functions.Func1 create(String query) {
        return new AddTagTagFilter(query);
    }

    @Override
    public Object call(Object value) {
        // Each new query needs a new mapper instance.
        return AddTagFragment.createPair(query, (com.commonsware.cwac.merge.MergeAdapter) value);
    }
}
