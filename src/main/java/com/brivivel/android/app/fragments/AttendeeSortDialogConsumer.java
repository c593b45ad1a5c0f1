/*
 * Forwards an android.util.Pair to the fragment's showSortDialog; the raw Pair cast checks only
 * the Pair type, not its element types, so mismatched contents surface inside showSortDialog.
 */
package com.brivivel.android.app.fragments;

import android.util.Pair;

final class AttendeeSortDialogConsumer implements rx.functions.Action1 {
    private final AttendeeFragment fragment;

    private AttendeeSortDialogConsumer(AttendeeFragment attendeeFragment) {
        this.fragment = attendeeFragment;
    }

    public static rx.functions.Action1 lambdaFactory$(AttendeeFragment attendeeFragment) {
        return new AttendeeSortDialogConsumer(attendeeFragment);
    }

    @Override
    public void call(Object object) {
        this.fragment.showSortDialog((Pair) object);
    }
}
