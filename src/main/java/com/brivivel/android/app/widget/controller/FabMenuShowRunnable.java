/*
 * Runnable that, when run, passes the captured FloatingActionMenu to the static
 * GuideActionFabController.closeMenuAfterNotes, so that call can be handed to anything accepting a
 * Runnable.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuShowRunnable implements Runnable {

    private final FloatingActionMenu menu;

    private FabMenuShowRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuShowRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.closeMenuAfterNotes(menu);
    }

}
