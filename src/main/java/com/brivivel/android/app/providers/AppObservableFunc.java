/*
 * Func1 holding one HoustonProvider; each call casts the item to Void, so only null passes the
 * cast, and returns provider.appObservableFor of it.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AppObservableFunc implements Func1 {
    private final HoustonProvider provider;

    private AppObservableFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new AppObservableFunc(provider);
    }

    @Override
    public Object call(Object o) {
        return provider.appObservableFor((Void) o);
    }
}
