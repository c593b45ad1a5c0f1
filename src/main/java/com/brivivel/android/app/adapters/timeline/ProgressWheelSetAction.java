/*
 * Rx Action1 that sets the captured progress wheel to whatever integer progress the stream
 * delivers.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.widget.ProgressWheel;

final class ProgressWheelSetAction implements rx.functions.Action1 {

    private final ProgressWheel wheel;

    private ProgressWheelSetAction(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    public static rx.functions.Action1 create(ProgressWheel wheel) {
        return new ProgressWheelSetAction(wheel);
    }

    @Override
    public void call(Object value) {
        // A null value throws NullPointerException on unboxing, and a non-Integer value throws
        // ClassCastException.
        wheel.setProgress((Integer) value);
    }
}
