/*
 * Action1 that casts each emitted item to HubSettings and applies it through the captured
 * fragment's applyHubSettings.
 */
package com.brivivel.android.app.fragments.guide;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class HubSettingsConsumer implements rx.functions.Action1 {

    private final BaseDetailsFragment fragment;

    private HubSettingsConsumer(BaseDetailsFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(BaseDetailsFragment fragment) {
        return new HubSettingsConsumer(fragment);
    }

    @Override
    public void call(Object settings) {
        // An item that is not a HubSettings fails here with ClassCastException.
        fragment.applyHubSettings((HubSettings) settings);
    }
}
