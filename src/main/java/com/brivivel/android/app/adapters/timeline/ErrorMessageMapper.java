/*
 * Func1 that maps a Throwable to the result of TimeLineHeaderViewHolder.nullAttendeeOnError.
 */
package com.brivivel.android.app.adapters.timeline;

import rx.functions.Func1;

final class ErrorMessageMapper implements Func1 {

    /**
     * Stateless, so one shared instance is returned by every create call.
     */
    private static final ErrorMessageMapper INSTANCE = new ErrorMessageMapper();

    private ErrorMessageMapper() {
    }

    public static Func1 create() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return TimeLineHeaderViewHolder.nullAttendeeOnError((Throwable) o);
    }
}
