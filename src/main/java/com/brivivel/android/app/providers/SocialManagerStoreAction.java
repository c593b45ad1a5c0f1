/*
 * Action1 that passes each received value, cast to String, together with the captured
 * PersistenceManager to SocialProvider.saveRegisteredDeviceId. It returns nothing, so only the
 * side effect of that call matters.
 */
package com.brivivel.android.app.providers;

import com.brivivel.android.app.persistance.PersistenceManager;

final class SocialManagerStoreAction implements rx.functions.Action1 {

    private final PersistenceManager manager;

    private SocialManagerStoreAction(PersistenceManager manager) {
        this.manager = manager;
    }

    public static rx.functions.Action1 create(PersistenceManager manager) {
        return new SocialManagerStoreAction(manager);
    }

    @Override
    public void call(Object string) {
        SocialProvider.saveRegisteredDeviceId(manager, (String) string);
    }
}
