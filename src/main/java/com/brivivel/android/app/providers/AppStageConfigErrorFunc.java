/*
 * Func1 tied to one HoustonProvider that casts an incoming item to Throwable and returns whatever
 * the provider's onStageConfigError yields for it.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class AppStageConfigErrorFunc implements Func1 {
    private final HoustonProvider provider;

    private AppStageConfigErrorFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new AppStageConfigErrorFunc(provider);
    }

    @Override
    public Object call(Object o) {
        return provider.onStageConfigError((Throwable) o);
    }
}
