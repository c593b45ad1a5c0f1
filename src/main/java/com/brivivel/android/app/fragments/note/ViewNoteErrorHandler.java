/*
 * Rx error callback that passes each emitted Throwable to the fragment's closeOnError.
 */
package com.brivivel.android.app.fragments.note;


final class ViewNoteErrorHandler implements rx.functions.Action1 {
    private final ViewNoteFragment fragment;

    private ViewNoteErrorHandler(ViewNoteFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(ViewNoteFragment fragment) {
        return new ViewNoteErrorHandler(fragment);
    }

    @Override
    public void call(Object value) {
        // A value that is not a Throwable throws ClassCastException before closeOnError is
        // reached.
        fragment.closeOnError((Throwable) value);
    }
}
