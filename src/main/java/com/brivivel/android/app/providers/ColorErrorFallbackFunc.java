/*
 * Error handler that hands each Throwable to the captured HoustonProvider's defaultColor and
 * returns whatever that method yields for the error.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class ColorErrorFallbackFunc implements Func1<Throwable, Object> {
    private final HoustonProvider provider;

    private ColorErrorFallbackFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new ColorErrorFallbackFunc(provider);
    }

    @Override
    public Object call(Throwable throwable) {
        return provider.defaultColor(throwable);
    }
}
