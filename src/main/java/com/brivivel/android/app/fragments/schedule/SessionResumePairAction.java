/*
 * Action1 bound to a SessionFragment. Each value it receives is cast to android.util.Pair and
 * passed to the fragment's showPolls, and a value that is not a Pair fails the cast.
 */
package com.brivivel.android.app.fragments.schedule;

import android.util.Pair;

final class SessionResumePairAction implements rx.functions.Action1 {

    private final SessionFragment fragment;

    private SessionResumePairAction(SessionFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SessionFragment fragment) {
        return new SessionResumePairAction(fragment);
    }

    @Override
    public void call(Object pair) {
        fragment.showPolls((Pair) pair);
    }
}
