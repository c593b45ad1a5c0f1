package com.brivivel.android.app.providers.timeline;

import com.brivivel.android.app.model.profile.Profile;

import java.util.Map;

import rx.functions.Func2;

/**
 * Bound to one provider; combines a Profile with the map of saved dates, profile first, map
 * second.
 */
final class ProfileCustomItemsUpdatesFunc implements Func2 {
    private final TimeLineCustomItemsProvider provider;

    private ProfileCustomItemsUpdatesFunc(TimeLineCustomItemsProvider provider) {
        this.provider = provider;
    }

    public static Func2 create(TimeLineCustomItemsProvider provider) {
        return new ProfileCustomItemsUpdatesFunc(provider);
    }

    @Override
    public Object call(Object profile, Object defaultItemsMap) {
        return provider.buildCustomItems((Profile) profile, (Map) defaultItemsMap);
    }
}
