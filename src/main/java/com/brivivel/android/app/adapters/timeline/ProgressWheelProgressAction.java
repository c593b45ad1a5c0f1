/*
 * Rx Action1 that applies each emitted integer to the captured progress wheel as its current
 * progress.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

final class ProgressWheelProgressAction implements rx.functions.Action1 {

    private final ProgressWheel wheel;

    private ProgressWheelProgressAction(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    public static rx.functions.Action1 create(ProgressWheel wheel) {
        return new ProgressWheelProgressAction(wheel);
    }

    @Override
    public void call(Object value) {
        // Unboxing needs a non-null Integer; a null throws NullPointerException and another type
        // throws ClassCastException.
        wheel.setProgress((Integer) value);
    }
}
