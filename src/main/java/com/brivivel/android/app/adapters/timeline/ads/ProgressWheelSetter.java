/*
 * Adapts a ProgressWheel to an rx Action1 that sets each emitted value as the wheel's progress.
 */
package com.brivivel.android.app.adapters.timeline.ads;

import com.brivivel.android.app.widget.ProgressWheel;

final class ProgressWheelSetter implements rx.functions.Action1 {

    private final ProgressWheel wheel;

    private ProgressWheelSetter(ProgressWheel wheel) {
        this.wheel = wheel;
    }

    public static rx.functions.Action1 create(ProgressWheel wheel) {
        return new ProgressWheelSetter(wheel);
    }

    @Override
    public void call(Object progress) {
        // Unboxing requires an Integer; null or any other type throws.
        wheel.setProgress((int) progress);
    }
}
