/*
 * Replaces each Void signal with the result of the captured provider's savedColorOrDefault; the
 * argument it passes along is always null, because Void has no values.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class GetApplicationColorFunc implements Func1<Void, Object> {
    private final HoustonProvider provider;

    private GetApplicationColorFunc(HoustonProvider provider) {
        this.provider = provider;
    }

    public static Func1 create(HoustonProvider provider) {
        return new GetApplicationColorFunc(provider);
    }

    @Override
    public Object call(Void aVoid) {
        return provider.savedColorOrDefault(aVoid);
    }
}
