/*
 * Stateless consumer reached through getInstance, which always returns one shared object. Each
 * value is cast to List and handed to the static LeftMenuFragment._lambda$onResume$70.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import java.util.List;

final class LeftMenuResumeListAction implements rx.c.b_2 {
    private static final LeftMenuResumeListAction INSTANCE = new LeftMenuResumeListAction();

    private LeftMenuResumeListAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object o) {
        // lambda in LeftMenuFragment.onResume()
        LeftMenuFragment._lambda$onResume$70((List)o);
    }
}
