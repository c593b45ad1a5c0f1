package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

/**
 * Stateless mapping of a List; one shared instance.
 */
final class AttendeeListFunc implements rx.c.e_2<List, Object> {

    private static final AttendeeListFunc INSTANCE = new AttendeeListFunc();

    private AttendeeListFunc() {}

    @Override
    public Object call(List list) {
        return AttendeeFilteredListFragment._lambda$getFeatureMetadataObservable$2(list);
    }

    public static rx.c.e_2 getInstance() {
        return INSTANCE;
    }
}
