/*
 * Menu toggle listener for a FloatingActionMenu. It forwards each open or close event, together
 * with a captured RxJava action and button, to the static GuideActionFabController.onMenuToggled.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

final class MenuToggleListener implements FloatingActionMenu.OnMenuToggleListener {

    private final rx.functions.Action1 action;
    private final FloatingActionButton button;

    private MenuToggleListener(rx.functions.Action1 action, FloatingActionButton button) {
        this.action = action;
        this.button = button;
    }

    public static FloatingActionMenu.OnMenuToggleListener create(rx.functions.Action1 action, FloatingActionButton button) {
        return new MenuToggleListener(action, button);
    }

    @Override
    public void onMenuToggle(boolean opened) {
        // The opened flag is passed through unchanged, leaving the controller to decide what each
        // state means.
        GuideActionFabController.onMenuToggled(action, button, opened);
    }
}
