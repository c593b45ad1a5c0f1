/*
 * Lets a menu item reuse a View.OnClickListener: each menu click calls
 * SocialSwitch.onMenuItemClick with the stored listener, the stored view and the item.
 */
package com.brivivel.android.app.widget;

import android.view.MenuItem;
import android.view.View;

final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener {

    private final View.OnClickListener clickListener;
    private final View view;

    private MenuItemClickListener(View.OnClickListener clickListener, View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    public static MenuItem.OnMenuItemClickListener create(View.OnClickListener clickListener, View view) {
        return new MenuItemClickListener(clickListener, view);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The menu uses the returned boolean to decide whether the click was consumed.
        return SocialSwitch.onMenuItemClick(clickListener, view, item);
    }
}
