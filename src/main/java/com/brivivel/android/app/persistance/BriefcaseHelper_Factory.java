package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class BriefcaseHelper_Factory implements b.a.b_2<BriefcaseHelper> {
    private final d.a.a_2<SharedPreferences> sharedPreferencesProvider;
    private final d.a.a_2<ObjectMapper> mapperProvider;
    private final d.a.a_2<SocialProvider> socialProvider;

    public BriefcaseHelper_Factory(d.a.a_2<SharedPreferences> sharedPreferencesProvider, d.a.a_2<ObjectMapper> mapperProvider, d.a.a_2<SocialProvider> socialProvider) {
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert socialProvider != null;
        this.socialProvider = socialProvider;
    }

    @Override
    public BriefcaseHelper get() {
        return new BriefcaseHelper(sharedPreferencesProvider.get(), mapperProvider.get(), socialProvider.get());
    }

    public static b.a.b_2<BriefcaseHelper> create(d.a.a_2<SharedPreferences> sharedPreferencesProvider, d.a.a_2<ObjectMapper> mapperProvider, d.a.a_2<SocialProvider> socialProvider) {
        return new BriefcaseHelper_Factory(sharedPreferencesProvider, mapperProvider, socialProvider);
    }
}
