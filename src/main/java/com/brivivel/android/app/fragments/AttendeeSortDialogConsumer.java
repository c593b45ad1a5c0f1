package com.brivivel.android.app.fragments;

import android.util.Pair;

/**
 * Passes each settings pair to the fragment, which shows the sort dialog from it.
 */
final class AttendeeSortDialogConsumer implements rx.c.b_2 {
    private final AttendeeFragment fragment;

    private AttendeeSortDialogConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.c.b_2 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeSortDialogConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment._lambda$showSortByDialog$21((Pair) object);
    }
}
