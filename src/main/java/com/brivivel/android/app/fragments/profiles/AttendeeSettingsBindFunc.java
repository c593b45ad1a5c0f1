/*
 * Captures a controller and an rx.e_2 value at create. For each incoming value, cast to
 * HubSettings, it returns controller.onHubSettings with the captured value first and the settings
 * second.
 */
package com.brivivel.android.app.fragments.profiles;

import com.brivivel.android.app.model.requestademo.HubSettings;

final class AttendeeSettingsBindFunc implements rx.c.e_2 {
    private final AttendeeInfoController controller;
    /**
     * The same captured object is passed on every call.
     */
    private final rx.e_2 settings;

    private AttendeeSettingsBindFunc(AttendeeInfoController controller, rx.e_2 settings) {
        this.controller = controller;
        this.settings = settings;
    }

    public static rx.c.e_2 create(AttendeeInfoController controller, rx.e_2 settings) {
        return new AttendeeSettingsBindFunc(controller, settings);
    }

    @Override
    public Object call(Object hubSettings) {
        return controller.onHubSettings(settings, (HubSettings) hubSettings);
    }
}
