/*
 * Each invocation calls the captured provider's justSavedColor again, and nothing is cached here
 * between calls.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func0;

final class SavedApplicationColorFunc implements Func0<Object> {
    private final HoustonProvider provider;

    private SavedApplicationColorFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    /**
     * Create a new instance for each provider.
     */
    public static Func0 create(HoustonProvider provider) {
        return new SavedApplicationColorFunc(provider);
    }

    @Override
    public Object call() {
        return provider.justSavedColor();
    }
}
