/*
 * RxJava action that receives a notes count and hands it to
 * GuideActionFabController.updateNotesButton. Along with the count it passes the button, the icon
 * and emptyIcon drawables, the activity, the title and the menu, all captured at creation. Both
 * drawables are passed on every call, so any choice between them is left to updateNotesButton;
 * this class only carries the values.
 */
package com.brivivel.android.app.widget.controller;

import android.graphics.drawable.Drawable;

import com.brivivel.android.app.activities.base.BaseAppActivity;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

final class NotesCountAction implements rx.functions.Action1 {

    private final GuideActionFabController controller;
    private final FloatingActionButton button;
    private final Drawable icon;
    private final BaseAppActivity activity;
    private final String title;
    private final FloatingActionMenu menu;
    private final Drawable emptyIcon;

    private NotesCountAction(GuideActionFabController controller, FloatingActionButton button, Drawable icon, BaseAppActivity activity, String title, FloatingActionMenu menu, Drawable emptyIcon) {
        this.controller = controller;
        this.button = button;
        this.icon = icon;
        this.activity = activity;
        this.title = title;
        this.menu = menu;
        this.emptyIcon = emptyIcon;
    }

    public static rx.functions.Action1 create(GuideActionFabController controller, FloatingActionButton button, Drawable icon, BaseAppActivity activity, String title, FloatingActionMenu menu, Drawable emptyIcon) {
        return new NotesCountAction(controller, button, icon, activity, title, menu, emptyIcon);
    }

    @Override
    public void call(Object o) {
        // The emitted value must be an Integer; anything else fails with ClassCastException before
        // the controller runs.
        controller.updateNotesButton(button, icon, activity, title, menu, emptyIcon, (Integer) o);
    }
}
