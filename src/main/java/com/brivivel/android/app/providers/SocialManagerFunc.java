package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;

/**
 * Function that passes each token, with the captured persistence manager, to the social provider.
 */
final class SocialManagerFunc implements rx.c.e_2 {

    private final SocialProvider provider;
    private final PersistenceManager manager;

    private SocialManagerFunc(SocialProvider provider, PersistenceManager manager) {
        this.provider = provider;
        this.manager = manager;
    }

    public static rx.c.e_2 create(SocialProvider provider, PersistenceManager manager) {
        return new SocialManagerFunc(provider, manager);
    }

    @Override
    public Object call(Object token) {
        return provider._lambda$null$1(manager, (String) token);
    }
}
