/*
 * Dagger factory that builds a new PersistenceManager on each get() call, taking both
 * SharedPreferences from their providers at that moment. create wraps the constructor for callers
 * that need a Factory.
 */
package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

public final class PersistenceManager_Factory implements dagger.internal.Factory<PersistenceManager> {
    private final javax.inject.Provider<SharedPreferences> appPreferencesProvider;
    private final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public PersistenceManager_Factory(javax.inject.Provider<SharedPreferences> appPreferencesProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PersistenceManager get() {
        // The application-scoped preferences go first, matching the constructor's @ForApplication
        // parameter.
        return new PersistenceManager(appPreferencesProvider.get(), preferencesProvider.get());
    }

    public static dagger.internal.Factory<PersistenceManager> create(javax.inject.Provider<SharedPreferences> appPreferencesProvider, javax.inject.Provider<SharedPreferences> preferencesProvider) {
        return new PersistenceManager_Factory(appPreferencesProvider, preferencesProvider);
    }
}
