package com.brivivel.android.app.fragments.note;

/**
 * Maps each emitted observable through the fragment, for flattening by the caller.
 */
final class ObservableFunc implements rx.c.e_2 {
    private final NewNoteFragment fragment;

    private ObservableFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(NewNoteFragment fragment) {
        return new ObservableFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment._lambda$onViewCreated$10((rx.e_2) value);
    }
}
