/*
 * Shared stateless Rx combiner that pairs a Profile with HubSettings into one android.util.Pair so
 * both values reach a single downstream subscriber; getInstance returns the instance made at class
 * load.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

import com.brivivel.android.app.model.profile.Profile;
import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Func2;

final class ProfileHubPairFunc implements Func2<Profile, HubSettings, Object> {
    private static final ProfileHubPairFunc instance = new ProfileHubPairFunc();

    private ProfileHubPairFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Profile profile, HubSettings hubSettings) {
        return Pair.create(profile, hubSettings);
    }
}
