/*
 * Action1 that hands each emitted List to the bound fragment's logAttendeeSearch; the List is raw,
 * so its element type is not checked here and the fragment must accept whatever the stream emits.
 */
package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

final class AttendeeListAction implements rx.functions.Action1<List> {

    private final AttendeeFilteredListFragment fragment;

    private AttendeeListAction(AttendeeFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AttendeeFilteredListFragment fragment) {
        return new AttendeeListAction(fragment);
    }

    @Override
    public void call(List objects) {
        fragment.logAttendeeSearch(objects);
    }
}
