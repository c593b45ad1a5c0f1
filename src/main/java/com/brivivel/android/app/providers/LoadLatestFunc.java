/*
 * Func0 that calls the captured provider's requestLatestConfig on each invocation and returns the
 * result, so every call makes a new request rather than reusing an earlier one.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func0;

final class LoadLatestFunc implements Func0<Object> {
    private final HoustonProvider provider;

    private LoadLatestFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func0 create(HoustonProvider provider) {
        return new LoadLatestFunc(provider);
    }

    @Override
    public Object call() {
        return provider.requestLatestConfig();
    }
}
