/*
 * Click handler that captures an AttendeeVCardController, badge attributes, hub settings and an
 * activity. On each click, it hands all of them and the clicked view to the controller's
 * onVCardButtonClick.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.BadgeAttributes;
import com.brivivel.android.app.model.requestademo.HubSettings;

final class VCardButtonClickListener implements View.OnClickListener {

    private final AttendeeVCardController controller;
    private final BadgeAttributes attributes;
    private final HubSettings settings;
    private final BaseAppActivity activity;

    private VCardButtonClickListener(AttendeeVCardController controller, BadgeAttributes attributes, HubSettings settings, BaseAppActivity activity) {
        this.controller = controller;
        this.attributes = attributes;
        this.settings = settings;
        this.activity = activity;
    }

    /**
     * A new instance per call ties each button to the attributes and settings passed when it was
     * bound. Later reassignments of the caller's references do not reach it, and the activity
     * stays reachable while a view holds the listener.
     */
    public static View.OnClickListener create(AttendeeVCardController controller, BadgeAttributes attributes, HubSettings settings, BaseAppActivity activity) {
        return new VCardButtonClickListener(controller, attributes, settings, activity);
    }

    @Override
    public void onClick(View view) {
        controller.onVCardButtonClick(attributes, settings, activity, view);
    }
}
