/*
 * Stateless Rx error callback, shared as one instance, that passes each Throwable to the static
 * ViewNoteFragment.logError.
 */
package com.brivivel.android.app.fragments.note;


final class ViewNoteErrorAction implements rx.functions.Action1 {
    private static final ViewNoteErrorAction INSTANCE = new ViewNoteErrorAction();

    private ViewNoteErrorAction() {
    }

    public static rx.functions.Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object value) {
        // Because the call is static, no fragment is held.
        ViewNoteFragment.logError((Throwable) value);
    }
}
