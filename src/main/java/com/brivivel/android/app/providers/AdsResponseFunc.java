/*
 * Single shared Func1 with no fields that hands each ads list response to
 * ReactiveDataFacade._lambda$null$19 and returns that static method's result.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.AdsListResponse;

import rx.functions.Func1;

final class AdsResponseFunc implements Func1<AdsListResponse, Object> {
    private static final AdsResponseFunc INSTANCE = new AdsResponseFunc();

    private AdsResponseFunc() { }

    /**
     * Returns the same instance on every call, which works because it holds no state.
     */
    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(AdsListResponse adsListResponse) {
        return ReactiveDataFacade._lambda$null$19(adsListResponse);
    }
}
