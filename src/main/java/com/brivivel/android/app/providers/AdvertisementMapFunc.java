/*
 * Adapts ReactiveDataFacade._lambda$null$8 to Func1 so each advertisement in a stream is mapped
 * through it.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.model.ads.Advertisement;

import rx.functions.Func1;

final class AdvertisementMapFunc implements Func1<Advertisement, Object> {
    private static final AdvertisementMapFunc INSTANCE = new AdvertisementMapFunc();

    private AdvertisementMapFunc() { }

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Advertisement advertisement) {
        // The result comes back untyped as Object, so the receiving operator decides what type it
        // is.
        return ReactiveDataFacade._lambda$null$8(advertisement);
    }
}
