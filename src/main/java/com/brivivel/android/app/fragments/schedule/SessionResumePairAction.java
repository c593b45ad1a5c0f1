package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

/**
 * Holds one fragment; each fragment needs its own instance from create.
 */
final class SessionResumePairAction implements rx.c.b_2 {

    private final SessionFragment fragment;

    private SessionResumePairAction(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(SessionFragment fragment) {
        return new SessionResumePairAction(fragment);
    }

    @Override
    public void call(Object pair) {
        // Only android.util.Pair is accepted; other pair types fail the cast.
        fragment._lambda$onResume$7((Pair) pair);
    }
}
