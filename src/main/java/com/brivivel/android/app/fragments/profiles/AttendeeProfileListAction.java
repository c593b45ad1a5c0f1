package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import java.util.List;

/**
 * Passes each received list, together with the captured view, to the fragment.
 */
final class AttendeeProfileListAction implements rx.c.b_2 {
    private final AttendeeProfileFragment fragment;
    private final View view;

    private AttendeeProfileListAction(AttendeeProfileFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    public static rx.c.b_2 create(AttendeeProfileFragment fragment,
                                              View view) {
        return new AttendeeProfileListAction(fragment, view);
    }

    @Override
    public void call(Object list) {
        // The view captured at creation is used, even if the fragment has since recreated its
        // views.
        fragment.onProfileListReceived(view, (List) list);
    }
}
