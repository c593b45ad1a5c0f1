/*
 * Action1 that casts each value it receives to HubSettings and passes it to onHubSettingsUpdated
 * on the AttendeeAdapter captured at creation, keeping that adapter referenced for its whole life.
 */
package com.brivivel.android.app.adapters;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class HubSettingsConsumer implements rx.functions.Action1 {

    private final AttendeeAdapter adapter;

    private HubSettingsConsumer(final AttendeeAdapter adapter) {
        this.adapter = adapter;
    }

    public static rx.functions.Action1 create(final AttendeeAdapter adapter) {
        return new HubSettingsConsumer(adapter);
    }

    @Override
    public void call(final Object settings) {
        adapter.onHubSettingsUpdated((HubSettings) settings);
    }
}
