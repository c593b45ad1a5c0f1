/*
 * Stateless, single-instance consumer that casts each value to List. It passes the value to the
 * static LeftMenuFragment._lambda$onResume$73, a different target from the one
 * LeftMenuResumeListAction uses.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class LeftMenuSecondListAction implements rx.c.b_2 {
    private static final LeftMenuSecondListAction INSTANCE = new LeftMenuSecondListAction();

    private LeftMenuSecondListAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // inline lambda in LeftMenuFragment.onResume()
        LeftMenuFragment._lambda$onResume$73((List)o);
    }
}
