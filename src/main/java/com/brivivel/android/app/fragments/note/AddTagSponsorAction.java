/*
 * Rx callback that casts each emitted value to Sponsor and passes it to the fragment's
 * onSponsorClick.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Sponsor;

final class AddTagSponsorAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagSponsorAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagSponsorAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Sponsor throws ClassCastException here; a null reaches
        // onSponsorClick unchanged.
        fragment.onSponsorClick((Sponsor) value);
    }
}
