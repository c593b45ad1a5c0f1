package com.brivivel.android.app.fragments.note;

import android.view.LayoutInflater;

import java.util.List;

/**
 * Binds the inflater captured at creation to each emitted list; both references live as long as
 * the function.
 */
final class AddTagInflateFunc implements rx.c.e_2 {
    private final AddTagFragment fragment;
    private final LayoutInflater inflater;

    private AddTagInflateFunc(final AddTagFragment fragment, final LayoutInflater inflater) {
        this.fragment = fragment;
        this.inflater = inflater;
    }

    public static rx.c.e_2 create(final AddTagFragment fragment, final LayoutInflater inflater) {
        return new AddTagInflateFunc(fragment, inflater);
    }

    @Override
    public Object call(final Object value) {
        return fragment._lambda$search$24(inflater, (List) value);
    }
}
