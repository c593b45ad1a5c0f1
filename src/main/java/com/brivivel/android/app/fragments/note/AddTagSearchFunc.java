package com.brivivel.android.app.fragments.note;

import java.util.List;

/**
 * Passes each emitted list to the fragment's search step; it keeps a strong reference to the
 * fragment.
 */
final class AddTagSearchFunc implements rx.c.e_2 {
    private final AddTagFragment fragment;

    private AddTagSearchFunc(final AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(final AddTagFragment fragment) {
        return new AddTagSearchFunc(fragment);
    }

    @Override
    public Object call(final Object value) {
        return fragment._lambda$search$22((List) value);
    }
}
