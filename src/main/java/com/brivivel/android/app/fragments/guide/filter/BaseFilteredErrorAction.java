/*
 * Stateless error callback that passes each Throwable to the static
 * BaseFilteredListFragment.access$2500; getInstance shares the single INSTANCE.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class BaseFilteredErrorAction implements rx.c.b_2<Throwable> {

    private static final BaseFilteredErrorAction INSTANCE = new BaseFilteredErrorAction();

    private BaseFilteredErrorAction() {}

    public static rx.c.b_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Throwable throwable) {
        BaseFilteredListFragment.access$2500(throwable);
    }
}
