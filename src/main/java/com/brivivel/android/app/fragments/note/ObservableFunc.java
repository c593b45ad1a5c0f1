/*
 * Func1 that casts each value to an Observable and returns what the captured fragment's
 * taggableItemsObservable makes from it.
 */
package com.brivivel.android.app.fragments.note;

final class ObservableFunc implements rx.functions.Func1 {
    private final NewNoteFragment fragment;

    private ObservableFunc(NewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(NewNoteFragment fragment) {
        return new ObservableFunc(fragment);
    }

    @Override
    public Object call(Object value) {
        return fragment.taggableItemsObservable((rx.Observable) value);
    }
}
