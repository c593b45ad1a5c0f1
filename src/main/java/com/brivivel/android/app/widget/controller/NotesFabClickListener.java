/*
 * Click listener that captures an activity, a title and a FloatingActionMenu. On each click it
 * passes them with the clicked view to the static GuideActionFabController.onNewNoteClicked. It
 * holds no controller instance, so it depends only on those captured values.
 */
package com.brivivel.android.app.widget.controller;

import android.view.View;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.github.clans.fab.FloatingActionMenu;

final class NotesFabClickListener implements View.OnClickListener {

    private final BaseAppActivity activity;
    private final String title;
    private final FloatingActionMenu menu;

    private NotesFabClickListener(BaseAppActivity activity, String title, FloatingActionMenu menu) {
        this.activity = activity;
        this.title = title;
        this.menu = menu;
    }

    public static View.OnClickListener create(BaseAppActivity activity, String title, FloatingActionMenu menu) {
        return new NotesFabClickListener(activity, title, menu);
    }

    @Override
    public void onClick(View v) {
        GuideActionFabController.onNewNoteClicked(activity, title, menu, v);
    }
}
