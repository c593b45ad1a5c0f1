/*
 * Stateless function with one shared instance that passes each Integer it receives to the static
 * TimeLineFragment.isFirstItem and returns that result.
 */
package com.brivivel.android.app.fragments;

final /* synthetic */ class TimeLineIntegerFunc implements rx.functions.Func1 {
    private static final TimeLineIntegerFunc instance = new TimeLineIntegerFunc();

    private TimeLineIntegerFunc() {
    }

    public static rx.functions.Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return TimeLineFragment.isFirstItem((Integer) obj);
    }
}
