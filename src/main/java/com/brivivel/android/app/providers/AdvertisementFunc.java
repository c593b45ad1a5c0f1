/*
 * Mapping step with no fields that hands each advertisement to
 * ReactiveDataFacade._lambda$loadAllAds$21 and returns its result unchanged.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func1;

final class AdvertisementFunc implements Func1<Advertisement, Object> {
    private static final AdvertisementFunc INSTANCE = new AdvertisementFunc();

    private AdvertisementFunc() { }

    /**
     * Every caller gets this single instance.
     */
    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Advertisement advertisement) {
        return ReactiveDataFacade._lambda$loadAllAds$21(advertisement);
    }
}
