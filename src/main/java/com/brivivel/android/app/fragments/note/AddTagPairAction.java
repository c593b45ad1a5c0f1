/*
 * Rx callback that passes each emitted value, cast to a raw android.util.Pair, to the fragment's
 * showSuggestions.
 */
package com.brivivel.android.app.fragments.note;

import android.util.Pair;

final class AddTagPairAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagPairAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagPairAction(fragment);
    }

    @Override
    public void call(Object value) {
        // The pair's contents are not typed or checked here.
        fragment.showSuggestions((Pair) value);
    }
}
