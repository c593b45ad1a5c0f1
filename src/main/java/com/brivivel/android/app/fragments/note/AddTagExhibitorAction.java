/*
 * Rx callback that casts each emitted value to Exhibitor and passes it to the fragment's
 * onExhibitorClick.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Exhibitor;

final class AddTagExhibitorAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagExhibitorAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagExhibitorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value of any other type throws ClassCastException here; a null reaches
        // onExhibitorClick unchanged.
        fragment.onExhibitorClick((Exhibitor) value);
    }
}
