/*
 * Wraps one Appearance so that a later call() passes it to HeaderView._lambda$setBlurredIcon$0 and
 * returns that method's result.
 */
package com.brivivel.android.app.widget;

import com.brivivel.android.app.model.config.Appearance;

final class AppearanceIconCallable implements rx.c.d_2 {

    private final Appearance appearance;

    private AppearanceIconCallable(Appearance appearance) {
        this.appearance = appearance;
    }

    public static rx.c.d_2 create(Appearance appearance) {
        return new AppearanceIconCallable(appearance);
    }

    @Override
    public Object call() {
        // Nothing runs at construction; the work happens only when call() is invoked.
        return HeaderView._lambda$setBlurredIcon$0(appearance);
    }
}
