/*
 * Callback that sets each received Integer as the progress value of the ProgressWheel captured at
 * creation.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.widget.ProgressWheel;

final /* synthetic */ class ProgressWheelAction implements rx.functions.Action1 {
    private final ProgressWheel progressWheel;

    private ProgressWheelAction(ProgressWheel progressWheel) {
        this.progressWheel = progressWheel;
    }

    public static rx.functions.Action1 create(ProgressWheel progressWheel) {
        return new ProgressWheelAction(progressWheel);
    }

    @Override
    public void call(Object obj) {
        // The explicit intValue unboxing makes a null emission throw NullPointerException, and a
        // non-Integer value throws ClassCastException.
        this.progressWheel.setProgress(((Integer) obj).intValue());
    }
}
