/*
 * Func1 that captures one query and tests each emitted Status with
 * TwitterQueryFragment.matchesStatusQuery.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Status;

final class StatusQueryMatcher implements rx.functions.Func1 {

    private final String query;

    private StatusQueryMatcher(String query) {
        this.query = query;
    }

    public static rx.functions.Func1 create(String query) {
        return new StatusQueryMatcher(query);
    }

    @Override
    public Object call(Object object) {
        // The query goes first and the status second in this call.
        return TwitterQueryFragment.matchesStatusQuery(query, (Status) object);
    }
}
