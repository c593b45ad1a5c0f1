package com.brivivel.android.app.ui;

/**
 * Where a request to switch the screen content comes from: the left navigation menu swaps the
 * root content after the drawer closes, a fragment pushes the new content on top of itself.
 */
public enum Source {
    /**
     * Replaces the root content once the drawer has closed, instead of stacking on top of it.
     */
    LEFT_MENU,
    FRAGMENT
}
