/*
 * RxJava no-argument action that, when invoked, passes the captured FloatingActionMenu to the
 * static GuideActionFabController.refreshMenuAfterSessionClick; it holds no other state.
 */
package com.brivivel.android.app.widget.controller;

import com.github.clans.fab.FloatingActionMenu;

final class FabMenuActionCall implements rx.functions.Action0 {

    private final FloatingActionMenu menu;

    private FabMenuActionCall(FloatingActionMenu menu) {
        this.menu = menu;
    }

    public static rx.functions.Action0 create(FloatingActionMenu menu) {
        return new FabMenuActionCall(menu);
    }

    @Override
    public void call() {
        GuideActionFabController.refreshMenuAfterSessionClick(menu);
    }
}
