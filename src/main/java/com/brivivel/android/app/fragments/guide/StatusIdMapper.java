/*
 * Stateless, shared Func1 that maps each twitter4j Status to its id.
 */
package com.brivivel.android.app.fragments.guide;

import twitter4j.Status;

final class StatusIdMapper implements rx.functions.Func1 {

    private static final StatusIdMapper instance = new StatusIdMapper();

    private StatusIdMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // getId returns a primitive long, which is autoboxed to Long for the Object result.
        return ((Status) object).getId();
    }
}
