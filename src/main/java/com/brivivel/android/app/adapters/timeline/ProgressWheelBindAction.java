/*
 * Rx Action1 that moves the captured progress wheel to each progress value the stream emits.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

final class ProgressWheelBindAction implements rx.functions.Action1 {

    private final ProgressWheel wheel;

    private ProgressWheelBindAction(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    public static rx.functions.Action1 create(ProgressWheel wheel) {
        return new ProgressWheelBindAction(wheel);
    }

    @Override
    public void call(Object value) {
        // The value must be an Integer: a null fails when unboxed with a NullPointerException, and
        // any other type fails the cast.
        wheel.setProgress((Integer) value);
    }
}
