/*
 * Dagger factory that builds a new BriefcaseHelper on each get() call. The shared preferences,
 * object mapper and social provider are taken from the three injected providers at that moment, so
 * nothing is cached between calls. create wraps the constructor for callers that need a Factory.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

import com.brivivel.android.app.providers.SocialProvider;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class BriefcaseHelper_Factory implements dagger.internal.Factory<BriefcaseHelper> {
    private final javax.inject.Provider<SharedPreferences> sharedPreferencesProvider;
    private final javax.inject.Provider<ObjectMapper> mapperProvider;
    private final javax.inject.Provider<SocialProvider> socialProvider;

    public BriefcaseHelper_Factory(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ObjectMapper> mapperProvider, javax.inject.Provider<SocialProvider> socialProvider) {
        // These asserts only run when assertions are enabled. Otherwise a null provider fails only
        // when get() is called.
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        assert mapperProvider != null;
        this.mapperProvider = mapperProvider;
        assert socialProvider != null;
        this.socialProvider = socialProvider;
    }

    @Override
    public BriefcaseHelper get() {
        // The arguments follow the BriefcaseHelper constructor order: preferences, mapper,
        // provider.
        return new BriefcaseHelper(sharedPreferencesProvider.get(), mapperProvider.get(), socialProvider.get());
    }

    public static dagger.internal.Factory<BriefcaseHelper> create(javax.inject.Provider<SharedPreferences> sharedPreferencesProvider, javax.inject.Provider<ObjectMapper> mapperProvider, javax.inject.Provider<SocialProvider> socialProvider) {
        return new BriefcaseHelper_Factory(sharedPreferencesProvider, mapperProvider, socialProvider);
    }
}
