/*
 * Packs a call to the controller's openRatingFragment into a no-argument action, fixing the type,
 * subtype, target id, name and activity at creation so the call can run later, for example from a
 * click. Instances come only from create, which returns them typed as Action0, and the action
 * keeps the activity referenced for as long as it is held.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;

/**
 * No-argument action that opens the rating screen for the captured target.
 */
final class OpenRatingAction implements rx.functions.Action0 {

    private final RatingPanelController controller;
    private final String type;
    private final String subtype;
    private final String targetId;
    private final String name;
    private final BaseAppActivity activity;

    private OpenRatingAction(RatingPanelController controller, String type, String subtype, String targetId, String name, BaseAppActivity activity) {
        this.controller = controller;
        this.type = type;
        this.subtype = subtype;
        this.targetId = targetId;
        this.name = name;
        this.activity = activity;
    }

    public static rx.functions.Action0 create(RatingPanelController controller, String type, String subtype, String targetId, String name, BaseAppActivity activity) {
        return new OpenRatingAction(controller, type, subtype, targetId, name, activity);
    }

    @Override
    public void call() {
        controller.openRatingFragment(type, subtype, targetId, name, activity);
    }
}
