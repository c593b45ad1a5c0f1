/*
 * Func1 that turns a PollsListResponse into whatever SessionPollsFragment.pollItemsObservable
 * returns for it. The function holds no fields, so create() reuses a single static instance.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.PollsListResponse;

final class PollsNullListResponseFunc implements rx.functions.Func1 {

    private static final PollsNullListResponseFunc INSTANCE = new PollsNullListResponseFunc();

    private PollsNullListResponseFunc() {
    }

    public static rx.functions.Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object response) {
        return SessionPollsFragment.pollItemsObservable((PollsListResponse) response);
    }
}
