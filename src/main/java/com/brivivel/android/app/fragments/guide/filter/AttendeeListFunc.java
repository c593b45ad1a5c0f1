/*
 * Stateless Func1 mapping each raw List through AttendeeFilteredListFragment.buildTagObservable;
 * getInstance returns the one INSTANCE built at class load.
 */
package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

final class AttendeeListFunc implements rx.functions.Func1<List, Object> {

    private static final AttendeeListFunc INSTANCE = new AttendeeListFunc();

    private AttendeeListFunc() {}

    @Override
    public Object call(List list) {
        return AttendeeFilteredListFragment.buildTagObservable(list);
    }

    public static rx.functions.Func1 getInstance() {
        return INSTANCE;
    }
}
