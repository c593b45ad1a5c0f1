/*
 * Runnable that, when run, passes the captured FloatingActionMenu to the static
 * GuideActionFabController.closeMenuAfterNewNote, so that call can be handed to anything accepting
 * a Runnable.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuHideRunnable implements Runnable {

    private final FloatingActionMenu menu;

    private FabMenuHideRunnable(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static Runnable create(FloatingActionMenu menu) {
        return new FabMenuHideRunnable(menu);
    }

    @Override
    public void run() {
        GuideActionFabController.closeMenuAfterNewNote(menu);
    }

}
