/*
 * Stateless, single-instance consumer that casts each value to Throwable. It passes the value to
 * the static LeftMenuFragment._lambda$onResume$74, a different target from the one
 * LeftMenuResumeErrorAction uses.
 */
package com.brivivel.android.app.fragments.slidingmenu;

final class LeftMenuSecondErrorAction implements rx.c.b_2 {
    private static final LeftMenuSecondErrorAction INSTANCE = new LeftMenuSecondErrorAction();

    private LeftMenuSecondErrorAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // inline lambda in LeftMenuFragment.onResume()
        LeftMenuFragment._lambda$onResume$74((Throwable)o);
    }
}
