/*
 * Func1 bound to a SessionPollsFragment that casts each value to Void and returns the fragment's
 * loadPolls result for it. A Void argument can only ever be null.
 */
package com.brivivel.android.app.fragments.schedule;

final class PollsVoidFunc implements rx.functions.Func1 {

    private final SessionPollsFragment fragment;

    private PollsVoidFunc(SessionPollsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(SessionPollsFragment fragment) {
        return new PollsVoidFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.loadPolls((Void) value);
    }
}
