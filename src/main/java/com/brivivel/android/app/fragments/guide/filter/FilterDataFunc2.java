package com.brivivel.android.app.fragments.guide.filter;

/**
 * Two-argument function that combines an observable with the current FilterData through the
 * fragment.
 */
final class FilterDataFunc2 implements rx.c.f_2<rx.e_2, FilterData, Object> {

    private final BaseFilteredListFragment fragment;

    private FilterDataFunc2(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.f_2 create(BaseFilteredListFragment fragment) {
        return new FilterDataFunc2(fragment);
    }

    @Override
    public Object a(rx.e_2 observable, FilterData filterData) {
        return fragment._lambda$onViewCreated$6(observable, filterData);
    }
}
