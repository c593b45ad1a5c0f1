/*
 * Action1 that casts each emitted value to HubSettings and passes it to the TimeLineAdapter's
 * onHubSettingsUpdated.
 */
package com.brivivel.android.app.adapters.timeline;

import com.brivivel.android.app.model.requestademo.HubSettings;

import rx.functions.Action1;

final class TimeLineHubSettingsAction implements Action1 {

    private final TimeLineAdapter adapter;

    private TimeLineHubSettingsAction(TimeLineAdapter adapter) {
        this.adapter = adapter;
    }

    public static Action1 create(TimeLineAdapter adapter) {
        return new TimeLineHubSettingsAction(adapter);
    }

    @Override
    public void call(Object o) {
        // A value of any other type throws ClassCastException inside the callback.
        adapter.onHubSettingsUpdated((HubSettings) o);
    }
}
