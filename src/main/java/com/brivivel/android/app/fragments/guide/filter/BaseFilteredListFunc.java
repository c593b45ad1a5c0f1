/*
 * Func1 bound to one BaseFilteredListFragment; input and output are both typed Object, so whether
 * an item suits getItems is checked in the fragment or at the caller's cast, not here.
 */
package com.brivivel.android.app.fragments.guide.filter;

/**
 * Maps each feature metadata through the fragment's getItems.
 */
final class BaseFilteredListFunc implements rx.functions.Func1<Object, Object> {

    /**
     * Fixed at creation; a new function is needed for another fragment.
     */
    private final BaseFilteredListFragment fragment;

    private BaseFilteredListFunc(BaseFilteredListFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Func1 create(BaseFilteredListFragment fragment) {
        return new BaseFilteredListFunc(fragment);
    }

    @Override
    public Object call(Object item) {
        return fragment.getItems(item);
    }
}
