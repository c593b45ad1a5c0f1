/*
 * Turns a MenuItem into an untyped RxJava Action1 so that emitted Boolean values show or hide the
 * item; an emitted value that is not a Boolean fails the cast.
 */
package com.brivivel.android.app.fragments.schedule;

import android.view.MenuItem;

final class MenuItemVisibilityAction implements rx.functions.Action1 {
    private final MenuItem menuItem;

    private MenuItemVisibilityAction(MenuItem menuItem) {
        this.menuItem = menuItem;
    }

    public static rx.functions.Action1 of(MenuItem menuItem) {
        return new MenuItemVisibilityAction(menuItem);
    }

    @Override
    public void call(Object visible) {
        menuItem.setVisible((Boolean) visible);
    }
}
