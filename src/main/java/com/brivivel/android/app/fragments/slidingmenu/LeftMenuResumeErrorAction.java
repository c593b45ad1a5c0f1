/*
 * Single shared instance that casts each received value to Throwable and passes it to the static
 * LeftMenuFragment._lambda$onResume$71.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuResumeErrorAction implements rx.c.b_2 {
    private static final LeftMenuResumeErrorAction INSTANCE = new LeftMenuResumeErrorAction();

    private LeftMenuResumeErrorAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        LeftMenuFragment._lambda$onResume$71((Throwable)o);
    }
}
