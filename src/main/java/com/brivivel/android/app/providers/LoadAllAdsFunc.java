/*
 * Maps each string through _lambda$loadAllAds$20 on the facade captured at creation and returns
 * its result.
 */
package com.brivivel.android.app.providers;

import rx.functions.Func1;

final class LoadAllAdsFunc implements Func1<String, Object> {
    private final ReactiveDataFacade facade;

    private LoadAllAdsFunc(ReactiveDataFacade facade) {
        this.facade = facade;
    }

    public static Func1 create(ReactiveDataFacade facade) {
        return new LoadAllAdsFunc(facade);
    }

    @Override
    public Object call(String s) {
        return facade._lambda$loadAllAds$20(s);
    }
}
