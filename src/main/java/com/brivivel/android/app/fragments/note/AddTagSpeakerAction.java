/*
 * Rx callback that casts each emitted value to Speaker and hands it to the fragment's
 * onSpeakerClick.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.features.items.Speaker;

final class AddTagSpeakerAction implements rx.functions.Action1 {
    private final AddTagFragment fragment;

    private AddTagSpeakerAction(AddTagFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(AddTagFragment fragment) {
        return new AddTagSpeakerAction(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Speaker throws ClassCastException before the fragment is called.
        fragment.onSpeakerClick((Speaker) value);
    }
}
