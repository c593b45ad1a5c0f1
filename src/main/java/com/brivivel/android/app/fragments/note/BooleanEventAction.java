/*
 * Feeds each emitted value, cast to Boolean, into NotesFragment.updateEmptyText; a value of any
 * other type fails with ClassCastException at the cast.
 */
package com.brivivel.android.app.fragments.note;

final class BooleanEventAction implements rx.functions.Action1 {
    private final NotesFragment fragment;

    private BooleanEventAction(NotesFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(NotesFragment fragment) {
        return new BooleanEventAction(fragment);
    }

    @Override
    public void call(Object obj) {
        fragment.updateEmptyText((Boolean) obj);
    }
}
