/*
 * Rx error callback that routes each emitted Throwable to the fragment's showSearchError.
 */
package com.brivivel.android.app.fragments.note;

final class AddTagErrorAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagErrorAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagErrorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException here.
        fragment.showSearchError((Throwable) value);
    }
}
