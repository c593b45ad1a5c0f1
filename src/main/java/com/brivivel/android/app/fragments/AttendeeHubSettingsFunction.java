/*
 * Func3 combiner passing HubSettings, an Integer and a Boolean, in that order, to
 * AttendeeFragment.shouldShowHowToGetPoints and returning its result.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class AttendeeHubSettingsFunction implements rx.functions.Func3 {
    private static final AttendeeHubSettingsFunction instance = new AttendeeHubSettingsFunction();

    private AttendeeHubSettingsFunction() {
    }

    /**
     * Despite the factory name, the same shared instance is returned every time.
     */
    public static rx.functions.Func3 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2, Object obj3) {
        return AttendeeFragment.shouldShowHowToGetPoints((HubSettings) obj, (Integer) obj2, (Boolean) obj3);
    }
}
