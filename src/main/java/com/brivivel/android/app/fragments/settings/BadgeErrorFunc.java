/*
 * Shared stateless function that casts its argument to Throwable and returns the result of
 * BadgePanelFragment._lambda$null$12 for it.
 */
package com.brivivel.android.app.fragments.settings;

//throwable -> error lambda
final class BadgeErrorFunc implements rx.c.e_2 {
    private static final BadgeErrorFunc instance = new BadgeErrorFunc();

    private BadgeErrorFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object throwable) {
        return BadgePanelFragment._lambda$null$12((Throwable) throwable);
    }
}
