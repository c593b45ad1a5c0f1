/*
 * Stateless RxJava Func2 that packs a HubSettings and a List into an android.util.Pair, settings
 * as first and list as second, so both travel downstream as one value.
 */
package com.brivivel.android.app.providers.timeline;

import android.util.Pair;

import com.brivivel.android.app.model.requestademo.HubSettings;

import java.util.List;

import rx.functions.Func2;

final class HubSettingsListPairFunc implements Func2 {
    private static final HubSettingsListPairFunc INSTANCE = new HubSettingsListPairFunc();

    private HubSettingsListPairFunc() {}

    public static Func2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object hubSettings, Object list) {
        return Pair.create((HubSettings) hubSettings, (List) list);
    }
}
