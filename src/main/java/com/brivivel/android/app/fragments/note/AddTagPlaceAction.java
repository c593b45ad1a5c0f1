/*
 * Rx callback that casts each emitted value to Place and forwards it to the fragment's
 * onPlaceClick.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Place;

final class AddTagPlaceAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagPlaceAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagPlaceAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Place throws ClassCastException before the fragment is called.
        fragment.onPlaceClick((Place) value);
    }
}
