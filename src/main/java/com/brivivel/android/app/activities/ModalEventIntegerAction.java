/*
 * Lets an RxJava stream of Integer values drive ModalEventActivity.applyStatusBarColor, applying
 * each emitted colour as it arrives.
 */
package com.brivivel.android.app.activities;

 final class ModalEventIntegerAction implements rx.functions.Action1 {
    private final ModalEventActivity activity;

    private ModalEventIntegerAction(ModalEventActivity activity) {
        this.activity = activity;
    }

    public static rx.functions.Action1 create(ModalEventActivity activity) {
        return new ModalEventIntegerAction(activity);
    }

    @Override
    public void call(Object o) {
        // The cast fails with ClassCastException if a non-Integer value is emitted.
        activity.applyStatusBarColor((Integer) o);
    }
}
