/*
 * RxJava action that receives a FloatingActionButton and asks
 * GuideActionFabController.updateSessionButton to set it up for the captured session, its
 * position, the activity and a bookmarked flag.
 */
package com.brivivel.android.app.widget.controller;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.features.items.Session;
import com.github.clans.fab.FloatingActionButton;

final class SessionBookmarkFabAction implements rx.functions.Action1 {

    private final GuideActionFabController controller;
    /**
     * Captured once at creation, so the flag reflects the state when the action was built, not
     * when it runs.
     */
    private final boolean bookmarked;
    private final Session session;
    private final int position;
    private final BaseAppActivity activity;

    private SessionBookmarkFabAction(GuideActionFabController controller, boolean bookmarked, Session session, int position, BaseAppActivity activity) {
        this.controller = controller;
        this.bookmarked = bookmarked;
        this.session = session;
        this.position = position;
        this.activity = activity;
    }

    public static rx.functions.Action1 create(GuideActionFabController controller, boolean bookmarked, Session session, int position, BaseAppActivity activity) {
        return new SessionBookmarkFabAction(controller, bookmarked, session, position, activity);
    }

    @Override
    public void call(Object o) {
        // A value that is not a FloatingActionButton fails with ClassCastException here.
        controller.updateSessionButton(bookmarked, session, position, activity, (FloatingActionButton) o);
    }
}
