/*
 * Callback bound to one BaseFilteredListFragment that sends each emitted raw List, together with
 * that fragment, to the static BaseFilteredListFragment.access$2100.
 */
package com.brivivel.android.app.fragments.guide.filter;

import java.util.List;

final class BaseFilteredListAction implements rx.c.b_2<List> {

    private final BaseFilteredListFragment fragment;

    private BaseFilteredListAction(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.b_2 create(BaseFilteredListFragment fragment) {
        return new BaseFilteredListAction(fragment);
    }

    @Override
    public void call(List objects) {
        BaseFilteredListFragment.access$2100(fragment, objects);
    }
}
