/*
 * Combines a FakeAttnedeeFeature with an rx.Observable in a two-argument RxJava function by
 * passing both to Utils.prependPeople; the feature must come first and the observable second,
 * matching the casts.
 */
package com.brivivel.android.app.utils;

import com.brivivel.android.app.model.features.fake.FakeAttnedeeFeature;

import rx.functions.Func2;

final class FakeAttendeeFeatureZipFunc implements Func2 {
    private static final FakeAttendeeFeatureZipFunc instance = new FakeAttendeeFeatureZipFunc();

    private FakeAttendeeFeatureZipFunc() {
    }

    public static Func2 instance() {
        return instance;
    }

    @Override
    public Object call(Object target, Object parameter) {
        return Utils.prependPeople((FakeAttnedeeFeature) target, (rx.Observable) parameter);
    }
}
