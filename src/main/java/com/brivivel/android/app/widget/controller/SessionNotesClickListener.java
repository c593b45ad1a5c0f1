/*
 * Click listener that, on each click, passes the captured session, activity, FloatingActionMenu
 * and bookmarked flag, plus the clicked view, to onSessionBookmarkClicked on the
 * GuideActionFabController it holds.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.brivivel.android.app.model.features.items.Session;
import com.github.clans.fab.FloatingActionMenu;

final class SessionNotesClickListener implements View.OnClickListener {

    private final GuideActionFabController controller;
    private final Session session;
    private final BaseAppActivity activity;
    private final FloatingActionMenu menu;
    /**
     * A primitive copied at creation, so later changes elsewhere never reach this listener; acting
     * on a new bookmark state needs a new listener.
     */
    private final boolean bookmarked;

    private SessionNotesClickListener(GuideActionFabController controller, Session session, BaseAppActivity activity, FloatingActionMenu menu, boolean bookmarked) {
        this.controller = controller;
        this.session = session;
        this.activity = activity;
        this.menu = menu;
        this.bookmarked = bookmarked;
    }

    public static View.OnClickListener create(GuideActionFabController controller, Session session, BaseAppActivity activity, FloatingActionMenu menu, boolean bookmarked) {
        return new SessionNotesClickListener(controller, session, activity, menu, bookmarked);
    }

    @Override
    public void onClick(View v) {
        controller.onSessionBookmarkClicked(session, activity, menu, bookmarked, v);
    }
}
