package com.brivivel.android.app.fragments.guide.filter;

/**
 * Maps each item through the fragment's mapItem.
 */
final class BaseFilteredListFunc implements rx.c.e_2<Object, Object> {

    private final BaseFilteredListFragment fragment;

    private BaseFilteredListFunc(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.c.e_2 create(BaseFilteredListFragment fragment) {
        return new BaseFilteredListFunc(fragment);
    }

    @Override
    public Object call(Object item) {
        return fragment.mapItem(item);
    }
}
