/*
 * Casts each received value to HubSettings and passes it to the bound fragment's
 * _lambda$onViewCreated$0. Beyond that cast, it adds no logic of its own.
 */
package com.brivivel.android.app.fragments.slidingmenu;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class LeftMenuHubSettingsAction implements rx.c.b_2 {
    private final LeftMenuFragment fragment;

    private LeftMenuHubSettingsAction(LeftMenuFragment fragment) { this.fragment = fragment; }

    public static rx.c.b_2 create(LeftMenuFragment fragment) {
        return new LeftMenuHubSettingsAction(fragment);
    }

    @Override
    public void call(Object o) {
        fragment._lambda$onViewCreated$0((HubSettings)o);
    }
}
