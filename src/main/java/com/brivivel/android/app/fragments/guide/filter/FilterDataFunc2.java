/*
 * Func2 that gives the bound fragment's filterItemsByData an Observable of items and a FilterData,
 * returning the fragment's result as an Object; the argument order observable-then-filterData must
 * match how the caller combines the two sources.
 */
package com.brivivel.android.app.fragments.guide.filter;

final class FilterDataFunc2 implements rx.functions.Func2<rx.Observable, FilterData, Object> {

    private final BaseFilteredListFragment fragment;

    private FilterDataFunc2(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func2 create(BaseFilteredListFragment fragment) {
        return new FilterDataFunc2(fragment);
    }

    @Override
    public Object call(rx.Observable observable, FilterData filterData) {
        return fragment.filterItemsByData(observable, filterData);
    }
}
