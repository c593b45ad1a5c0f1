/*
 * Runnable that, when run, passes the captured FloatingActionMenu to the static
 * GuideActionFabController.closeMenuAfterAdd, so that call can be handed to anything accepting a
 * Runnable.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuResetRunnable implements Runnable {

    private final FloatingActionMenu menu;

    private FabMenuResetRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuResetRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.closeMenuAfterAdd(menu);
    }
}
