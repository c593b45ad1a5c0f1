/*
 * Runnable that, when run, passes the captured FloatingActionMenu to the static
 * GuideActionFabController.openMenuAfterClick, so that call can be handed to anything accepting a
 * Runnable.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuRefreshRunnable implements Runnable {

    private final FloatingActionMenu menu;

    private FabMenuRefreshRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuRefreshRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.openMenuAfterClick(menu);
    }

}
