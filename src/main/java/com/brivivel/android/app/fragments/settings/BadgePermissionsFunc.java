/*
 * Shared stateless function that expects a String array, casts to it and returns the result of
 * BadgePanelFragment._lambda$null$28 for that array.
 */
package com.brivivel.android.app.fragments.settings;

//permissions -> save lambda
final class BadgePermissionsFunc implements rx.c.e_2 {
    private static final BadgePermissionsFunc instance = new BadgePermissionsFunc();

    private BadgePermissionsFunc() {}

    public static rx.c.e_2 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object permissions) {
        return BadgePanelFragment._lambda$null$28((String[]) permissions);
    }
}
