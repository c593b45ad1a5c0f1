/*
 * Holds a DayFragment and two strings. Each AppStageConfig passed to call goes, with first and
 * second in that order, to the fragment's _lambda$onViewCreated$6, and that method's result is
 * returned unchanged. The fragment stays referenced for as long as this object lives.
 */
package com.brivivel.android.app.fragments.schedule;

import com.brivivel.android.app.model.config.AppStageConfig;

final class DayViewCreatedFunc implements rx.c.e_2 {

    private final DayFragment fragment;
    private final String first;
    private final String second;


    private DayViewCreatedFunc(DayFragment fragment, String first, String second) {
        this.fragment = fragment;
        this.first = first;
        this.second = second;
    }

    public static rx.c.e_2 create(DayFragment fragment, String first, String second) {
        return new DayViewCreatedFunc(fragment, first, second);
    }

    @Override
    public Object call(Object config) {
        return fragment._lambda$onViewCreated$6(first, second, (AppStageConfig) config);
    }
}
