/*
 * Each invocation calls the captured provider's justSavedConfig afresh and returns that value;
 * this class keeps no result between calls.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func0;

final class SavedConfigObservableFunc implements Func0<Object> {
    private final HoustonProvider provider;

    private SavedConfigObservableFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func0 create(HoustonProvider provider) {
        return new SavedConfigObservableFunc(provider);
    }

    @Override
    public Object call() {
        return provider.justSavedConfig();
    }
}
