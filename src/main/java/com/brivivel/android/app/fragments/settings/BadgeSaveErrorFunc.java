/*
 * Shared stateless function that casts its argument to Throwable and returns whatever
 * BadgePanelFragment._lambda$save$27 produces for it.
 */
package com.brivivel.android.app.fragments.settings;

//throwable -> save error lambda
final class BadgeSaveErrorFunc implements rx.c.e_2 {
    private static final BadgeSaveErrorFunc instance = new BadgeSaveErrorFunc();

    private BadgeSaveErrorFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object throwable) {
        return BadgePanelFragment._lambda$save$27((Throwable) throwable);
    }
}
