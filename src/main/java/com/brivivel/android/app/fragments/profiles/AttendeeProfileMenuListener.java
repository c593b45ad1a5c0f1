/*
 * Adapts a toolbar menu-click callback to onMenuItemClick on the fragment given to create. Its
 * boolean is returned, so the fragment decides whether the click counts as handled.
 */
package com.brivivel.android.app.fragments.profiles;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

final class AttendeeProfileMenuListener implements Toolbar.OnMenuItemClickListener {
    private final AttendeeProfileFragment fragment;

    private AttendeeProfileMenuListener(AttendeeProfileFragment fragment) {
        this.fragment = fragment;
    }

    public static Toolbar.OnMenuItemClickListener create(AttendeeProfileFragment fragment) {
        return new AttendeeProfileMenuListener(fragment);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return fragment.onMenuItemClick(item);
    }
}
