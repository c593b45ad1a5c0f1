/*
 * Wraps TimeLineAgregator._lambda$null$23 as a stateless RxJava Func1, casting each emitted value
 * to AdsHideBriefcase and returning that method's result.
 */
package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.briefcase.AdsHideBriefcase;

import rx.functions.Func1;

final class AdsHideBriefcaseFunc23 implements Func1 {
    /**
     * Holds no state, so one shared instance is reused by every caller.
     */
    private static final AdsHideBriefcaseFunc23 INSTANCE = new AdsHideBriefcaseFunc23();

    private AdsHideBriefcaseFunc23() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object briefcase) {
        return TimeLineAgregator._lambda$null$23((AdsHideBriefcase) briefcase);
    }
}
