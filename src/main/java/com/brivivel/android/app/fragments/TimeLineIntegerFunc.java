package com.brivivel.android.app.fragments;

/**
 * Stateless Integer mapping shared as one instance; a null Integer is passed to the static method
 * unchanged.
 */
final /* synthetic */ class TimeLineIntegerFunc implements rx.c.e_2 {
    private static final TimeLineIntegerFunc instance = new TimeLineIntegerFunc();

    private TimeLineIntegerFunc() {
    }

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object obj) {
        return TimeLineFragment._lambda$onViewCreated$9((Integer) obj);
    }
}
