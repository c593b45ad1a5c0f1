/*
 * Consumes each emitted Profile by calling fragment.enableRefresh with it; a value of another type
 * fails with ClassCastException, and the action holds the fragment strongly.
 */
package com.brivivel.android.app.fragments.note;

import com.brivivel.android.app.model.profile.Profile;

final class ProfileEventAction implements rx.functions.Action1 {
    private final NotesFragment fragment;

    private ProfileEventAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotesFragment fragment) {
        return new ProfileEventAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment.enableRefresh((Profile) obj);
    }
}
