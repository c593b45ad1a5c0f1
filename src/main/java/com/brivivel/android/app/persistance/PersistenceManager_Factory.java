package com.brivivel.android.app.persistance;

import android.content.SharedPreferences;

public final class PersistenceManager_Factory implements b.a.b_2<PersistenceManager> {
    private final d.a.a_2<SharedPreferences> appPreferencesProvider;
    private final d.a.a_2<SharedPreferences> preferencesProvider;

    public PersistenceManager_Factory(d.a.a_2<SharedPreferences> appPreferencesProvider, d.a.a_2<SharedPreferences> preferencesProvider) {
        assert appPreferencesProvider != null;
        this.appPreferencesProvider = appPreferencesProvider;
        assert preferencesProvider != null;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public PersistenceManager get() {
        return new PersistenceManager(appPreferencesProvider.get(), preferencesProvider.get());
    }

    public static b.a.b_2<PersistenceManager> create(d.a.a_2<SharedPreferences> appPreferencesProvider, d.a.a_2<SharedPreferences> preferencesProvider) {
        return new PersistenceManager_Factory(appPreferencesProvider, preferencesProvider);
    }
}
