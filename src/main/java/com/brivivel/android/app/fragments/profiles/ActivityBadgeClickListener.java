/*
 * Click handler that pairs an activity with one badge's attributes and, on each click, hands both
 * plus the clicked view to AttendeeInfoController._lambda$null$25.
 */
package com.brivivel.android.app.fragments.profiles;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.profile.BadgeAttributes;

final class ActivityBadgeClickListener implements View.OnClickListener {

    private final BaseAppActivity activity;
    private final BadgeAttributes attributes;

    private ActivityBadgeClickListener(BaseAppActivity activity, BadgeAttributes attributes) {
        this.activity = activity;
        this.attributes = attributes;
    }

    /**
     * Both references are kept as given, so the activity stays reachable for as long as a view
     * holds this listener.
     */
    public static View.OnClickListener create(BaseAppActivity activity, BadgeAttributes attributes) {
        return new ActivityBadgeClickListener(activity, attributes);
    }

    @Override
    public void onClick(View view) {
        AttendeeInfoController._lambda$null$25(activity, attributes, view);
    }
}
