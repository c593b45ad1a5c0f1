/*
 * Holds a fragment and one fixed BadgeAttributes. Each emitted value is cast to HubSettings and
 * passed, with those same attributes, to fragment.bindOpponentPosition. Different attributes need
 * a new action, and a value that is not HubSettings throws ClassCastException.
 */
package com.brivivel.android.app.fragments;

import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class ChatBadgeSettingsAction implements rx.functions.Action1 {
    private final ChatFragment fragment;
    private final BadgeAttributes attributes;

    private ChatBadgeSettingsAction(ChatFragment fragment, BadgeAttributes attributes) {
        this.fragment = fragment;
        this.attributes = attributes;
    }

    public static rx.functions.Action1 create(ChatFragment fragment, BadgeAttributes attributes) {
        return new ChatBadgeSettingsAction(fragment, attributes);
    }

    @Override
    public void call(Object settings) {
        fragment.bindOpponentPosition(attributes, (HubSettings) settings);
    }
}
