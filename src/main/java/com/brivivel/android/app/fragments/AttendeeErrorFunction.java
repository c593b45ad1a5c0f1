/*
 * Maps a Throwable to whatever TimeLineFragment.nullOnError returns, as a stateless Func1 shared
 * through one static instance.
 */
package com.brivivel.android.app.fragments;

final class AttendeeErrorFunction implements rx.functions.Func1 {
    private static final AttendeeErrorFunction instance = new AttendeeErrorFunction();

    private AttendeeErrorFunction() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object object) {
        return TimeLineFragment.nullOnError((java.lang.Throwable) object);
    }
}
