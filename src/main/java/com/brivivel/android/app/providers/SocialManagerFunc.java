/*
 * Func1 that binds a SocialProvider and a PersistenceManager. call casts each token to String and
 * returns provider.resolveDeviceId(manager, token); note that the manager comes before the token
 * in that call.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;

final class SocialManagerFunc implements rx.functions.Func1 {

    private final SocialProvider provider;
    private final PersistenceManager manager;

    private SocialManagerFunc(SocialProvider provider, PersistenceManager manager) {
        this.provider = provider;
        this.manager = manager;
    }

    public static rx.functions.Func1 create(SocialProvider provider, PersistenceManager manager) {
        return new SocialManagerFunc(provider, manager);
    }

    @Override
    public Object call(Object token) {
        return provider.resolveDeviceId(manager, (String) token);
    }
}
