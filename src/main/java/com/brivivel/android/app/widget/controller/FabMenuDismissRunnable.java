/*
 * Runnable that, when run, passes the captured FloatingActionMenu to the static
 * GuideActionFabController.openMenuAfterSessionClick, so that call can be handed to anything
 * accepting a Runnable.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuDismissRunnable implements Runnable {

    private final FloatingActionMenu menu;

    private FabMenuDismissRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuDismissRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.openMenuAfterSessionClick(menu);
    }
}
