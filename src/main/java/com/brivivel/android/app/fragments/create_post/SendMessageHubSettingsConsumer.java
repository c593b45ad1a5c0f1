/*
 * RxJava callback that hands each emitted hub settings value to the send-message fragment.
 */
package com.brivivel.android.app.fragments.create_post;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class SendMessageHubSettingsConsumer implements rx.functions.Action1 {
    private final SendMessageFragment fragment;

    private SendMessageHubSettingsConsumer(SendMessageFragment fragment) {
        this.fragment = fragment;
    }

    public static rx.functions.Action1 create(SendMessageFragment fragment) {
        return new SendMessageHubSettingsConsumer(fragment);
    }

    @Override
    public void call(Object hubSettings) {
        // The raw Action1 delivers Object, so the value is cast; anything that is not a
        // HubSettings throws ClassCastException here.
        fragment.onHubSettingsReceived((HubSettings) hubSettings);
    }
}
