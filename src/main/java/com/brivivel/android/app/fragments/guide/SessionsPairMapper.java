/*
 * Stateless Func1, kept as one shared instance, that maps each emitted Pair to
 * BaseDetailsFragment.hasSessions for it.
 */
package com.brivivel.android.app.fragments.guide;

import android.util.Pair;

final class SessionsPairMapper implements rx.functions.Func1 {

    private static final SessionsPairMapper instance = new SessionsPairMapper();

    private SessionsPairMapper() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        // This is a raw Pair cast; the element types inside the pair are not checked here.
        return BaseDetailsFragment.hasSessions((Pair) object);
    }
}
