/*
 * Wraps TimeLineAgregator._lambda$null$15 as a stateless RxJava Func1 that casts each value to
 * AdsTarget and returns whatever that static method returns.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.ads.AdsTarget;

import rx.functions.Func1;

final class AdsTargetFunc15 implements Func1 {
    private static final AdsTargetFunc15 INSTANCE = new AdsTargetFunc15();

    private AdsTargetFunc15() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object adsTarget) {
        return TimeLineAgregator._lambda$null$15((AdsTarget) adsTarget);
    }
}
