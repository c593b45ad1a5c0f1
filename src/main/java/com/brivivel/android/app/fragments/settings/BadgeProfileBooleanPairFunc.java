/*
 * Shared stateless Rx combiner that joins a Profile and a Boolean into one android.util.Pair, so
 * the two values travel downstream as a single item.
 */
package com.brivivel.android.app.fragments.settings;

import android.util.Pair;

import com.brivivel.android.app.model.profile.Profile;

import rx.functions.Func2;

final class BadgeProfileBooleanPairFunc implements Func2<Profile, Boolean, Object> {
    private static final BadgeProfileBooleanPairFunc instance = new BadgeProfileBooleanPairFunc();

    private BadgeProfileBooleanPairFunc() {
    }

    public static Func2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Profile profile, Boolean aBoolean) {
        return Pair.create(profile, aBoolean);
    }
}
