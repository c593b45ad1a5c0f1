/*
 * Func1 bound to one HoustonProvider that casts each emitted item to String and forwards it to
 * that provider's updateAccessCode, returning its result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AccessCodeUpdateFunc implements Func1 {
    private final HoustonProvider provider;

    private AccessCodeUpdateFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new AccessCodeUpdateFunc(provider);
    }

    @Override
    public Object call(Object o) {
        return provider.updateAccessCode((String) o);
    }
}
