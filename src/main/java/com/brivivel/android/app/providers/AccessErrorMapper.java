/*
 * Stateless singleton Func1 that passes a Throwable to the static HoustonProvider.mapAccessError
 * and returns the mapped value; input of any other type fails the cast.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AccessErrorMapper implements Func1 {
    private static final AccessErrorMapper INSTANCE = new AccessErrorMapper();

    private AccessErrorMapper() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return HoustonProvider.mapAccessError((Throwable) o);
    }
}
