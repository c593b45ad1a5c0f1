/*
 * Captures a fragment and a View at creation. For each received list it calls the fragment's
 * showActivity with that same View first and the list, cast to a raw List, second.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import java.util.List;

final class AttendeeProfileListAction implements rx.functions.Action1 {
    private final AttendeeProfileFragment fragment;
    private final View view;

    private AttendeeProfileListAction(AttendeeProfileFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static rx.functions.Action1 create(AttendeeProfileFragment fragment,
                                              View view) {
        return new AttendeeProfileListAction(fragment, view);
    }

    @Override
    public void call(Object list) {
        fragment.showActivity(view, (List) list);
    }
}
