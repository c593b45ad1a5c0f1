/*
 * Forwards item clicks from a SingleChoiceTextViewAdapter to the attendee fragment. The clicked
 * index goes to onSortSelected unchanged, and the listener holds a strong reference to the
 * fragment for as long as it lives.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.adapters.SingleChoiceTextViewAdapter;

final class ItemClickForwarder implements SingleChoiceTextViewAdapter.ItemClickListener {
    private final AttendeeFragment fragment;

    private ItemClickForwarder(AttendeeFragment fragment) {
        this.fragment = fragment;
    }

    public static SingleChoiceTextViewAdapter.ItemClickListener create(AttendeeFragment fragment) {
        return new ItemClickForwarder(fragment);
    }

    @Override
    public void onItemClicked(int i) {
        fragment.onSortSelected(i);
    }
}
